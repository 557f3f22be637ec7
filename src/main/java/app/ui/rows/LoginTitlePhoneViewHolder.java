/*
 * Shows the login phone-title row inflated from LoginTitlePhoneBinding. Its bind takes no click
 * handler and only forwards the model to the base class, so no interaction is wired here. The
 * shared Factory inflates the layout and is the only way to construct the holder.
 */
package app.ui.rows;

import app.databinding.LoginTitlePhoneBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class LoginTitlePhoneViewHolder extends BaseRowViewHolder {
    private final LoginTitlePhoneBinding binding;

    public void bind(AppListRowModel.LoginTitlePhone rowModel) {
        super.bindRow(rowModel);
    }

    private LoginTitlePhoneViewHolder(LoginTitlePhoneBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public LoginTitlePhoneViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // The parent gives only its context and layout parameters, and the view is not
            // attached here.
            LoginTitlePhoneBinding binding = LoginTitlePhoneBinding.inflate(layoutInflater, parent, false);
            return new LoginTitlePhoneViewHolder(binding);
        }

        private Factory() {}
    }
}
