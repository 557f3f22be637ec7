/*
 * Declares the single method that fills GiftCodeDialog's injected members from the component
 * implementing it.
 */
package giftcode;

import com.drariza.anten.ui.giftcode.GiftCodeDialog;

/**
 * Implemented by the generated fragment component; Hilt_GiftCodeDialog casts generatedComponent() to this type.
 */
public interface GiftCodeDialogInjector {
    void injectGiftCodeDialog(GiftCodeDialog giftCodeDialog);
}
