/*
 * Binds a prediction screen to a PredictionViewModel. Six LiveData values from the view model
 * control the action button, a progress bar, team names and logos, a weekly score text and one
 * text's visibility, while four fixed titles come from DynamicTextProvider. Each LiveData is
 * registered under its own local field index 0–5, so a later change reaches onFieldChange, which
 * sets the matching low bit of mDirtyFlags. executeBindings snapshots and clears the bits,
 * recomputes only the values whose masks match, then writes those values to the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.response.ProgramModel;
import com.drariza.anten.ui.programdetail.tabs.predict.PredictionViewModel;
import com.drariza.anten.widget.PlusMinusView;
import com.google.android.material.button.MaterialButton;

import app.animation.BindingAdapters;
import app.image.DynamicTextProvider;

public class PredictionTabBinding extends PredictionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private final TextView mboundView2;
    private final ProgressBar mboundView9;
    // Bits 0-5: the view model's live fields, bit 6: the view model, bit 7: invalidateAll
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12–31 are views located by resource id rather than by binding tag; the superclass
        // receives them as fields, but executeBindings gives them no values.
        sViewsWithIds.put(2131362558, 12);
        sViewsWithIds.put(2131362309, 13);
        sViewsWithIds.put(2131362835, 14);
        sViewsWithIds.put(2131362505, 15);
        sViewsWithIds.put(2131362169, 16);
        sViewsWithIds.put(2131362678, 17);
        sViewsWithIds.put(2131362498, 18);
        sViewsWithIds.put(2131362758, 19);
        sViewsWithIds.put(2131362183, 20);
        sViewsWithIds.put(2131363181, 21);
        sViewsWithIds.put(2131362500, 22);
        sViewsWithIds.put(2131362401, 23);
        sViewsWithIds.put(2131361976, 24);
        sViewsWithIds.put(2131361984, 25);
        sViewsWithIds.put(2131362365, 26);
        sViewsWithIds.put(2131362285, 27);
        sViewsWithIds.put(2131363316, 28);
        sViewsWithIds.put(2131362827, 29);
        sViewsWithIds.put(2131363176, 30);
        sViewsWithIds.put(2131362509, 31);
    }

    public PredictionTabBinding(DataBindingComponent bindingComponent, View root) {
        // 32 slots cover indices 0–31: 0–11 are views carrying binding tags, 12–31 the ones listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private PredictionTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields, one for each LiveData registered by index
        // in executeBindings.
        super(bindingComponent, root, 6
                , (PlusMinusView) bindings[24]
                , (Barrier) bindings[25]
                , (MaterialButton) bindings[8]
                , (View) bindings[16]
                , (View) bindings[20]
                , (ImageView) bindings[27]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[26]
                , (PlusMinusView) bindings[23]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (ImageView) bindings[18]
                , (ImageView) bindings[22]
                , (AppCompatImageView) bindings[15]
                , (ImageView) bindings[31]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[19]
                , (RecyclerView) bindings[29]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[30]
                , (TextView) bindings[21]
                , (TextView) bindings[1]
                , (View) bindings[28]
        );
        // invalidateAll replaces this with bit 128 alone, which every mask below includes, so the
        // first pass recomputes and writes every value.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // The root ScrollView, the weekly-score text and the progress bar have no superclass
        // fields, so this class keeps them itself.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.captionText.setTag(null);
        this.summaryText.setTag(null);
        this.hintText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is applied; any other id returns false.
        if (25 == variableId) {
            this.setViewModel((PredictionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(PredictionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 64 is part of every LiveData mask (193, 194, 196, 200, 208, 224), so a new view
            // model rereads all six LiveData values and moves each registration to the new
            // instances.
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PredictionViewModel viewModel = this.viewModel;
        String scoreTableTitleValue = null;
        String guidelineValue = null;
        String userScoreTitleValue = null;
        String subtitleValue = null;
        // These titles do not depend on the view model, so they are fetched only on a full
        // invalidation (bit 128) and otherwise stay null and unused.
        if ((dirtyFlags & 128L) != 0L) {
            scoreTableTitleValue = DynamicTextProvider.predictionScoreTableTitle();
            guidelineValue = DynamicTextProvider.predictionScoreGuidelineMethodTitle();
            userScoreTitleValue = DynamicTextProvider.predictionUserScoreTitle();
            subtitleValue = DynamicTextProvider.predictionSubtitle();
        }

        int actionButtonVisibility = 0;
        boolean actionButtonEnabled = false;
        Drawable actionButtonBackground = null;
        String weeklyScore = null;
        String hostTeamName = null;
        String guestTeamLogoUrl = null;
        String hostTeamLogoUrl = null;
        String guestTeamName = null;
        int progressVisibility = 0;
        int actionButtonTextColor = 0;
        int matchStatusVisibility = 0;

        // 255 covers bits 0–7; if none is set, every local keeps its default and each view update
        // below is skipped by its own mask.
        if ((255L & dirtyFlags) != 0L) {
            // 193 is 128 | 64 | 1: canPredict is reread on a full invalidation, a new view model,
            // or a change of canPredict itself.
            if ((dirtyFlags & 193L) != 0L) {
                androidx.lifecycle.LiveData canPredict = viewModel == null ? null : viewModel.getCanPredict();
                // Index 0 ties this LiveData to onChangeViewModelFirstLive, so its later changes
                // set bit 1.
                this.updateLiveDataRegistration(0, canPredict);
                // safeUnbox turns a null view model, LiveData or value into false, so the action
                // button stays hidden until canPredict holds true.
                boolean canPredictValue = ViewDataBinding.safeUnbox(canPredict == null ? null : (Boolean) canPredict.getValue());
                if ((dirtyFlags & 193L) != 0L) {
                    if (canPredictValue) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE.
                if (canPredictValue) {
                    actionButtonVisibility = 0;
                } else {
                    actionButtonVisibility = 8;
                }
            }

            // 194 is 128 | 64 | 2, for the loading LiveData under index 1.
            if ((dirtyFlags & 194L) != 0L) {
                androidx.lifecycle.LiveData loading = viewModel == null ? null : viewModel.getLoading();
                this.updateLiveDataRegistration(1, loading);
                // The loading value is used directly as the button's enabled state and also picks
                // one of two background drawables; null counts as false.
                actionButtonEnabled = ViewDataBinding.safeUnbox(loading == null ? null : (Boolean) loading.getValue());
                if ((dirtyFlags & 194L) != 0L) {
                    if (actionButtonEnabled) {
                        dirtyFlags |= 524800L;
                    } else {
                        dirtyFlags |= 262400L;
                    }
                }

                if (actionButtonEnabled) {
                    actionButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(), 2131230856);
                } else {
                    actionButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(), 2131230865);
                }
            }

            // 196 is 128 | 64 | 4; the score string is passed on unchanged, null included.
            if ((dirtyFlags & 196L) != 0L) {
                androidx.lifecycle.LiveData weeklyScoreData = viewModel == null ? null : viewModel.getWeeklyScore();
                this.updateLiveDataRegistration(2, weeklyScoreData);
                weeklyScore = weeklyScoreData == null ? null : (String) weeklyScoreData.getValue();
            }

            // 200 is 128 | 64 | 8. If the program info or its program is null, all four team
            // strings stay null, and the logos and names are bound with null.
            if ((dirtyFlags & 200L) != 0L) {
                androidx.lifecycle.LiveData programInfo = viewModel == null ? null : viewModel.getProgramInfo();
                this.updateLiveDataRegistration(3, programInfo);
                AppListRowModel.ProgramInfo.ProgramDetailInfo programInfoValue = programInfo == null ? null : (AppListRowModel.ProgramInfo.ProgramDetailInfo) programInfo.getValue();
                ProgramModel.ProgramDetailInfoModel program = programInfoValue == null ? null : programInfoValue.getProgram();
                if (program != null) {
                    hostTeamName = program.getHostTeamName();
                    guestTeamLogoUrl = program.getGuestTeamLogoUrl();
                    hostTeamLogoUrl = program.getHostTeamLogoUrl();
                    guestTeamName = program.getGuestTeamName();
                }
            }

            // 208 is 128 | 64 | 16: the same predicting flag shows or hides the progress bar and
            // picks one of two text colours for the action button.
            if ((dirtyFlags & 208L) != 0L) {
                androidx.lifecycle.LiveData predicting = viewModel == null ? null : viewModel.getPredicting();
                this.updateLiveDataRegistration(4, predicting);
                boolean predictingValue = ViewDataBinding.safeUnbox(predicting == null ? null : (Boolean) predicting.getValue());
                if ((dirtyFlags & 208L) != 0L) {
                    if (predictingValue) {
                        dirtyFlags |= 40960L;
                    } else {
                        dirtyFlags |= 20480L;
                    }
                }

                if (predictingValue) {
                    progressVisibility = 0;
                } else {
                    progressVisibility = 8;
                }

                if (predictingValue) {
                    actionButtonTextColor = ViewDataBinding.getColorFromResource(this.actionButton, 2131099735);
                } else {
                    actionButtonTextColor = ViewDataBinding.getColorFromResource(this.actionButton, 2131100624);
                }
            }

            // 224 is 128 | 64 | 32. A null status unboxes to 0, which is not 2, so valueText stays
            // hidden until the status is exactly 2.
            if ((dirtyFlags & 224L) != 0L) {
                androidx.lifecycle.LiveData matchStatus = viewModel == null ? null : viewModel.getMatchStatus();
                this.updateLiveDataRegistration(5, matchStatus);
                boolean matchStatusIsTwo = ViewDataBinding.safeUnbox(matchStatus == null ? null : (Integer) matchStatus.getValue()) == 2;
                if ((dirtyFlags & 224L) != 0L) {
                    if (matchStatusIsTwo) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                if (matchStatusIsTwo) {
                    matchStatusVisibility = 0;
                } else {
                    matchStatusVisibility = 8;
                }
            }
        }

        // View writes use the same masks as the computations above, so a view is written only when
        // its value was just recomputed; otherwise the default locals would overwrite it.
        if ((dirtyFlags & 194L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            this.actionButton.setEnabled(actionButtonEnabled);
        }

        if ((dirtyFlags & 208L) != 0L) {
            this.actionButton.setTextColor(actionButtonTextColor);
            this.mboundView9.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 193L) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }

        // The guest team goes to the left icon and titleText, the host team to the right icon and
        // captionText.
        if ((dirtyFlags & 200L) != 0L) {
            BindingAdapters.bindLogoImageUrl(this.leftIcon, guestTeamLogoUrl);
            BindingAdapters.bindLogoImageUrl(this.rightIcon, hostTeamLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, guestTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, hostTeamName);
        }

        if ((dirtyFlags & 196L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weeklyScore);
        }

        // valueText gets its text here under bit 128 and its visibility under mask 224 below, so
        // each can change without the other.
        if ((dirtyFlags & 128L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, guidelineValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, subtitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, scoreTableTitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, userScoreTitleValue);
        }

        if ((dirtyFlags & 224L) != 0L) {
            this.valueText.setVisibility(matchStatusVisibility);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field index matches the one passed to updateLiveDataRegistration, so a change
        // sets only that value's bit; for example index 3 (program info) sets bit 8 and, through
        // mask 200, rebinds just the logos and team names.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelFirstLive((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelSecondLive((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelThirdLive((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelFourthLive((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return this.onChangeViewModelFifthLive((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return this.onChangeViewModelSixthLive((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Index 1, the loading LiveData: field id 0 reports a change of the whole value and sets bit
     * 2, which mask 194 turns into new background, enabled state and rebind; any other id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelSecondLive(androidx.lifecycle.LiveData ViewModelSecondLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Index 0, canPredict: sets bit 1, which mask 193 uses to recompute the action button's
     * visibility.
     */
    private boolean onChangeViewModelFirstLive(androidx.lifecycle.LiveData ViewModelFirstLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Index 4, predicting: sets bit 16, feeding mask 208 for the progress bar and button text
     * colour.
     */
    private boolean onChangeViewModelFifthLive(androidx.lifecycle.LiveData ViewModelFifthLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Index 5, match status: sets bit 32, feeding mask 224 for valueText's visibility.
     */
    private boolean onChangeViewModelSixthLive(androidx.lifecycle.LiveData ViewModelSixthLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Index 3, program info: sets bit 8, feeding mask 200 for team logos and names.
     */
    private boolean onChangeViewModelFourthLive(androidx.lifecycle.LiveData ViewModelFourthLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Index 2, weekly score: sets bit 4, feeding mask 196 for the score text.
     */
    private boolean onChangeViewModelThirdLive(androidx.lifecycle.LiveData ViewModelThirdLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }
}
