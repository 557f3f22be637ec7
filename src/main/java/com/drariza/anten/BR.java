/*
 * Integer keys that generated bindings compare in setVariable and in change notifications.
 * Bindings match the numbers, not the names, so each name must keep a distinct value.
 */
package com.drariza.anten;

/**
 * The data binding ids of this app's layout variables, as the data binding compiler writes them: each binding's
 * setVariable and notifyPropertyChanged use these values. _all stands for every property.
 */
public class BR {
  /**
   * Passing _all to notifyPropertyChanged makes a binding re-read all of its variables rather than
   * one.
   */
  public static final int _all = 0;

  public static final int inputModel = 1;

  public static final int header = 2;

  public static final int actionListener = 3;

  public static final int listener = 4;

  public static final int entry = 5;

  public static final int fragment = 6;

  public static final int selected = 7;

  public static final int showTrailer = 8;

  public static final int isChecked = 9;

  public static final int checked = 10;

  public static final int item = 11;

  public static final int title = 12;

  public static final int screenViewModel = 13;

  public static final int messageView = 14;

  public static final int items = 15;

  public static final int model = 16;

  public static final int detail = 17;

  public static final int sharedPlayerViewModel = 18;

  public static final int sharedPasswordViewModel = 19;

  public static final int state = 20;

  public static final int clickListener = 23;

  public static final int presenter = 24;

  public static final int viewModel = 25;
}
