package com.drariza.anten.data.response;

import kotlin.enums.a_2;

/**
 * Two values, STORE and BANK.
 */
public enum Methods {
   STORE,
   BANK;

   private static final J8.a_2 $ENTRIES = a_2.a(values());
}
