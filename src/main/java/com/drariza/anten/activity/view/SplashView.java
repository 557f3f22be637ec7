/*
 * Empty marker interface for the view that SplashPresenter keeps.
 */
package com.drariza.anten.activity.view;

public interface SplashView {
}
