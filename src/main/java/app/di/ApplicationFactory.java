package app.di;

import com.drariza.anten.MyApplication;

public abstract class ApplicationFactory implements b8.d_2 {
  public static MyApplication provideApplication() {
    // Supplies the application instance made by ApplicationProvider.
    return (MyApplication) b8.c_2.c(ApplicationProvider.INSTANCE.createApplication());
  }
}
