package com.drariza.anten.utils

/**
 * The item configuration the subscription history may come with; the rows built here never carry
 * one, so the history's second value is always null.
 */
class IGAItemConfig
