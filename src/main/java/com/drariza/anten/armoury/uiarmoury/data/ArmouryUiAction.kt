package com.drariza.anten.armoury.uiarmoury.data

/**
 * Root of the one-shot commands a view model sends to its screen (UiAction and its groups).
 */
abstract class ArmouryUiAction
