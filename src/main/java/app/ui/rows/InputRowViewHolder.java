/*
 * Row view holder for a text input in a list: the factory inflates the layout, bind attaches the
 * row's click handler and a text watcher, and bindError shows or hides the row's error text. Each
 * edit becomes a UserAction.Input variant, chosen by the row type, and is sent to the action
 * handler together with the row model and the edit field. bind must run again whenever the holder
 * is reused, so that the watcher refers to the current row model.
 */
package app.ui.rows;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.InputRowTypes;
import com.drariza.anten.data.local.UserAction;
import com.google.android.material.textview.MaterialTextView;

import app.list.adapter.BaseRowAdapter;
import app.databinding.InputItemBinding;
import com.google.android.material.internal.TextWatcherAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputRowViewHolder extends BaseRowViewHolder {

    /**
     * Layout binding; the holder reaches the edit field and the title text through it.
     */
    private final InputItemBinding binding;

    /**
     * Watcher added by the latest bind. It is kept so the next bind can remove it before adding a
     * new one, and it is null until the first bind.
     */
    private TextWatcherAdapter textWatcher;

    /**
     * Shared factory instance; the marker argument it is built with is ignored.
     */
    public static final Factory FACTORY = new Factory(null);

    private InputRowViewHolder(InputItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    /**
     * Entry point used by the factory; the marker argument is unused, and the call delegates to
     * the private constructor.
     */
    public InputRowViewHolder(InputItemBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    /**
     * Static accessor the anonymous watcher uses to reach the binding of its enclosing holder.
     */
    public static final InputItemBinding getBinding(InputRowViewHolder holder) {
        return holder.binding;
    }

    public final void bind(
            AppListRowModel.Input rowModel,
            BaseRowAdapter.ViewClickHandler viewClickListener,
            BaseRowAdapter.ActionHandler actionClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");
        Intrinsics.checkNotNullParameter(actionClickListener, "actionClickListener");
        super.bindRow(rowModel);
        binding.setListItem(viewClickListener);
        // The watcher of the previous bind is removed before a new one is added, so a recycled
        // holder dispatches each edit once, for the current row only.
        if (textWatcher != null) {
            binding.inputEditText.removeTextChangedListener(textWatcher);
        }
        binding.inputEditText.addTextChangedListener(
                textWatcher = new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The row type is read on every edit from the row model captured at bind
                        // time, not cached once.
                        InputRowTypes rowType = rowModel.getRowType();

                        // Types are compared by equality against each singleton in turn, and a
                        // type matching none of the nine dispatches nothing. For example, text
                        // typed into an EMAIL row is sent as UserAction.Input.Email carrying the
                        // whole current text, not just the changed characters.
                        if (Intrinsics.areEqual(rowType, InputRowTypes.NAME.INSTANCE)) {
                            actionClickListener.dispatch(
                                    new UserAction.Input.Name(String.valueOf(editable)),
                                    rowModel,
                                    getBinding(InputRowViewHolder.this).inputEditText);
                        } else if (Intrinsics.areEqual(rowType, InputRowTypes.BIRTH_DATE.INSTANCE)) {
                            actionClickListener.dispatch(
                                    new UserAction.Input.BirthDate(String.valueOf(editable)),
                                    rowModel,
                                    getBinding(InputRowViewHolder.this).inputEditText);
                        } else if (Intrinsics.areEqual(rowType, InputRowTypes.MESSAGE.INSTANCE)) {
                            actionClickListener.dispatch(
                                    new UserAction.Input.Message(String.valueOf(editable)),
                                    rowModel,
                                    getBinding(InputRowViewHolder.this).inputEditText);
                        } else if (Intrinsics.areEqual(rowType, InputRowTypes.DEPARTMENT.INSTANCE)) {
                            actionClickListener.dispatch(
                                    new UserAction.Input.Department(String.valueOf(editable)),
                                    rowModel,
                                    getBinding(InputRowViewHolder.this).inputEditText);
                        } else if (Intrinsics.areEqual(rowType, InputRowTypes.LINK_BREAK_DOWN.INSTANCE)) {
                            actionClickListener.dispatch(
                                    new UserAction.Input.LinkBreakdown(String.valueOf(editable)),
                                    rowModel,
                                    getBinding(InputRowViewHolder.this).inputEditText);
                        } else if (Intrinsics.areEqual(rowType, InputRowTypes.MOBILE.INSTANCE)) {
                            actionClickListener.dispatch(
                                    new UserAction.Input.Mobile(String.valueOf(editable)),
                                    rowModel,
                                    getBinding(InputRowViewHolder.this).inputEditText);
                        } else if (Intrinsics.areEqual(rowType, InputRowTypes.EMAIL.INSTANCE)) {
                            actionClickListener.dispatch(
                                    new UserAction.Input.Email(String.valueOf(editable)),
                                    rowModel,
                                    getBinding(InputRowViewHolder.this).inputEditText);
                        } else if (Intrinsics.areEqual(rowType, InputRowTypes.FULL_DESCRIPTION.INSTANCE)) {
                            actionClickListener.dispatch(
                                    new UserAction.Input.FullDescription(String.valueOf(editable)),
                                    rowModel,
                                    getBinding(InputRowViewHolder.this).inputEditText);
                        } else if (Intrinsics.areEqual(rowType, InputRowTypes.GIFT_CODE.INSTANCE)) {
                            actionClickListener.dispatch(
                                    new UserAction.Input.GiftCode(String.valueOf(editable)),
                                    rowModel,
                                    getBinding(InputRowViewHolder.this).inputEditText);
                        }
                    }
                });
    }

    /**
     * Updates only the error text of a row and leaves the input and its watcher untouched, so it
     * can be called without rebinding.
     */
    public final void bindError(AppListRowModel.Input rowModel) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        MaterialTextView view = binding.titleText;
        // titleText serves as the error label here and is visible only while the row's showError
        // flag is set.
        if (rowModel.getShowError()) {
            view.setVisibility(View.VISIBLE);
            String textMessageError = rowModel.getTextMessageError();
            // A missing message passes null to setText, which leaves the label visible but empty.
            CharSequence textToSet = (textMessageError == null) ? null : textMessageError;
            view.setText(textToSet);
        } else {
            // GONE rather than INVISIBLE, so the hidden label takes no space in the row.
            view.setVisibility(View.GONE);
        }
    }

    public static final class Factory {

        private Factory() {}

        /**
         * Builds a holder for a new row view under the given parent.
         */
        public final InputRowViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false, so the parent's layout params apply but the view is not added
            // to the parent here.
            InputItemBinding binding = InputItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new InputRowViewHolder(binding, null);
        }

        /**
         * Constructor taking an unused marker, used to create FACTORY; it delegates to the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
