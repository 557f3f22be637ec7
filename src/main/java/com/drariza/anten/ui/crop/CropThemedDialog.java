/*
 * A plain dialog with a fixed theme, created only by CropDialog.
 */
package com.drariza.anten.ui.crop;

import android.app.Dialog;
import android.content.Context;

public final class CropThemedDialog extends Dialog {
  CropThemedDialog(Context context) {
    super(context, 2132083082);
  }
}
