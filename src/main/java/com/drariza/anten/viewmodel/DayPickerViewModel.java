/*
 * Adds nothing to BaseViewModel; it only inherits the loading flag and refresh hook.
 */
package com.drariza.anten.viewmodel;

public class DayPickerViewModel extends BaseViewModel {
}
