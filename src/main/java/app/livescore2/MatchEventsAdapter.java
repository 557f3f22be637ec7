/*
 * Shows a match timeline as a RecyclerView list of three row kinds: section headers, a tie summary
 * with aggregate and first-leg scores, and single match events. ListAdapter diffs each submitted
 * LiveScoreItem list with DiffCallback. getItemViewType maps each item to 1, 2 or TYPE_AGGREGATE,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back by
 * the same item type, so these three methods must stay in step. The onVideoClick callback given to
 * the constructor is passed to every event holder. Event rows are recycled, so their bind resets
 * shared views before handing off to one binder per event kind.
 */
package app.livescore2;

import app.databinding.ItemRowBinding2;
import app.databinding.ListItemBinding2;
import app.databinding.PlayerControlsBinding4;

import app.image.ImageLoader;

import app.livescore.PersianBidiFormatter;

import app.livescore.ui.GoalScore;
import app.livescore.ui.LiveScoreItem;
import app.livescore.ui.MatchSideKt;
import app.livescore.ui.MatchTieRow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.core.content.ContextCompat;

import com.drariza.anten.R;
import com.drariza.anten.data.response.livescore.LiveScoreEventMatchResultDto;
import com.drariza.anten.data.response.livescore.LiveScoreMatchEventDto;
import com.drariza.anten.ui.livescore.model.MatchEventsHeaderStyle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class MatchEventsAdapter extends ListAdapter {
    /**
     * Has no members of its own; only the constructor pair generated for it.
     */
    private static final Companion Companion = new Companion(null);
    /**
     * View type for TieSummary rows. Headers use 1 and events use 2, written as literals in
     * getItemViewType and onCreateViewHolder.
     */
    private static final int TYPE_AGGREGATE = 3;
    /**
     * Receives a video link string. It is handed to each MatchEventViewHolder when that holder is
     * created, not when it is bound.
     */
    private final Function1 onVideoClick;

    /**
     * A stateless singleton handed to ListAdapter in the constructor; it casts both arguments to
     * LiveScoreItem.
     */
    private static final class DiffCallback extends DiffUtil.ItemCallback {
        public static final DiffCallback INSTANCE = new DiffCallback();

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return isSameItem((LiveScoreItem) oldItem, (LiveScoreItem) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return isSameContent((LiveScoreItem) oldItem, (LiveScoreItem) newItem);
        }

        /**
         * Identity is plain equals on the whole item, so DiffUtil asks about contents only for
         * pairs that already compare equal.
         */
        public boolean isSameItem(LiveScoreItem oldItem, LiveScoreItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameContent(LiveScoreItem oldItem, LiveScoreItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two headers have the same content only when scope, title, value and style all match.
            if ((oldItem instanceof LiveScoreItem.SectionHeader) && (newItem instanceof LiveScoreItem.SectionHeader)) {
                LiveScoreItem.SectionHeader sectionHeader = (LiveScoreItem.SectionHeader) oldItem;
                int scope = sectionHeader.getScope();
                LiveScoreItem.SectionHeader sectionHeader2 = (LiveScoreItem.SectionHeader) newItem;
                return scope == sectionHeader2.getScope() && Intrinsics.areEqual(sectionHeader.getTitle(), sectionHeader2.getTitle()) && Intrinsics.areEqual(sectionHeader.getValue(), sectionHeader2.getValue()) && sectionHeader.getStyle() == sectionHeader2.getStyle();
            }
            // A tie summary is compared only by the ids of its aggregate and first-leg rows, with
            // a missing row counted as a null id. For example, aggregate 7 with no first leg
            // against aggregate 7 with no first leg gives true; scores are not compared at all.
            if ((oldItem instanceof LiveScoreItem.TieSummary) && (newItem instanceof LiveScoreItem.TieSummary)) {
                LiveScoreItem.TieSummary tieSummary = (LiveScoreItem.TieSummary) oldItem;
                MatchTieRow oldAggregate = tieSummary.getSummary().getAggregate();
                Integer oldAggregateId = oldAggregate != null ? oldAggregate.getId() : null;
                LiveScoreItem.TieSummary tieSummary2 = (LiveScoreItem.TieSummary) newItem;
                MatchTieRow newAggregate = tieSummary2.getSummary().getAggregate();
                // When the aggregate ids differ, control falls past the else-if chain to the final
                // return false.
                if (Intrinsics.areEqual(oldAggregateId, newAggregate != null ? newAggregate.getId() : null)) {
                    MatchTieRow oldFirstLeg = tieSummary.getSummary().getFirstLeg();
                    Integer oldFirstLegId = oldFirstLeg != null ? oldFirstLeg.getId() : null;
                    MatchTieRow newFirstLeg = tieSummary2.getSummary().getFirstLeg();
                    return Intrinsics.areEqual(oldFirstLegId, newFirstLeg != null ? newFirstLeg.getId() : null);
                }
            } else if ((oldItem instanceof LiveScoreItem.EventItem) && (newItem instanceof LiveScoreItem.EventItem)) {
                // A missing event id counts as -1. So two events that both lack an id compare as
                // the same content (-1 == -1).
                Number id = ((LiveScoreItem.EventItem) oldItem).getEvent().getId();
                if (id == null) {
                    id = -1;
                }
                int oldId = id.intValue();
                Number id2 = ((LiveScoreItem.EventItem) newItem).getEvent().getId();
                return oldId == (id2 != null ? id2 : -1).intValue();
            }
            // Reached for mixed item kinds and for tie summaries whose aggregate ids differ.
            return false;
        }
    }

    /**
     * Fills two cards from one binding: layoutContent for the aggregate row and layoutFooter for
     * the first-leg row.
     */
    public static final class AggregateViewHolder extends RecyclerView.ViewHolder {
        private final ListItemBinding2 binding;

        public AggregateViewHolder(ListItemBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Which title view gets the text depends on the card's view id. A card other than
         * layoutContent or layoutFooter still gets its icons and score, but no title.
         */
        private final void bindTeamStats(ConstraintLayout card, AppCompatImageView hostIcon, AppCompatImageView guestIcon, TextView score, MatchTieRow row, String title) {
            int hostGoals;
            // Visibility is set before the early return, so a recycled card that showed a row last
            // time is hidden when this item has none.
            card.setVisibility(row != null ? View.VISIBLE : View.GONE);
            if (row == null) {
                return;
            }
            int id = card.getId();
            if (id == R.id.layoutContent) {
                this.binding.textPrimary.setText(title);
            } else if (id == R.id.layoutFooter) {
                this.binding.textFooterPrimary.setText(title);
            }
            // Default for a missing guest count; the host count gets the same 0 default in the
            // branch below.
            int guestGoals = 0;
            ImageLoader.load(hostIcon, row.getHost().getLogo());
            ImageLoader.load(guestIcon, row.getGuest().getLogo());
            Context context = card.getContext();
            int secondaryTextColor = ContextCompat.getColor(context, 2131099835);
            int primaryTextColor = ContextCompat.getColor(context, 2131099714);
            GoalScore goals = row.getGoals();
            Integer host = goals != null ? goals.getHost() : null;
            GoalScore goals2 = row.getGoals();
            Integer guest = goals2 != null ? goals2.getGuest() : null;
            // The "-" placeholder appears only when both counts are missing. If only one is
            // missing it counts as 0: host 2 with guest null passes 2 and 0 on.
            if (host == null && guest == null) {
                score.setText("-");
                return;
            }
            if (host != null) {
                hostGoals = host.intValue();
            } else {
                hostGoals = 0;
            }
            if (guest != null) {
                guestGoals = guest.intValue();
            }
            // ScoreText.scoreText gets both counts, the side chosen by MatchSideKt.tieWinnerSide
            // for this row, and the two colours read above; its result becomes the score text.
            score.setText(ScoreText.scoreText(hostGoals, guestGoals, MatchSideKt.tieWinnerSide(row), secondaryTextColor, primaryTextColor));
        }

        public final void bind(LiveScoreItem.TieSummary item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The host icon goes into imageSecondary and the guest icon into imagePrimary. The
            // first-leg card below likewise puts host at imageFooterEnd and guest at
            // imageFooterStart.
            ConstraintLayout aggregateCard = this.binding.layoutContent;
            Intrinsics.checkNotNullExpressionValue(aggregateCard, "aggregateCard");
            AppCompatImageView aggregateHostIcon = this.binding.imageSecondary;
            Intrinsics.checkNotNullExpressionValue(aggregateHostIcon, "aggregateHostIcon");
            AppCompatImageView aggregateGuestIcon = this.binding.imagePrimary;
            Intrinsics.checkNotNullExpressionValue(aggregateGuestIcon, "aggregateGuestIcon");
            AppCompatTextView aggregateScore = this.binding.textSecondary;
            Intrinsics.checkNotNullExpressionValue(aggregateScore, "aggregateScore");
            // The aggregate row goes into the top card with its fixed title. The first-leg row
            // follows into the footer card, and each card hides itself when its row is null.
            bindTeamStats(aggregateCard, aggregateHostIcon, aggregateGuestIcon, aggregateScore, item.getSummary().getAggregate(), "مجموع:");
            ConstraintLayout firstLegCard = this.binding.layoutFooter;
            Intrinsics.checkNotNullExpressionValue(firstLegCard, "firstLegCard");
            AppCompatImageView firstLegHostIcon = this.binding.imageFooterEnd;
            Intrinsics.checkNotNullExpressionValue(firstLegHostIcon, "firstLegHostIcon");
            AppCompatImageView firstLegGuestIcon = this.binding.imageFooterStart;
            Intrinsics.checkNotNullExpressionValue(firstLegGuestIcon, "firstLegGuestIcon");
            AppCompatTextView firstLegScore = this.binding.textFooterSecondary;
            Intrinsics.checkNotNullExpressionValue(firstLegScore, "firstLegScore");
            bindTeamStats(firstLegCard, firstLegHostIcon, firstLegGuestIcon, firstLegScore, item.getSummary().getFirstLeg(), "رفت:");
        }
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Binds a SectionHeader's title, optional value text, divider drawables and padding, all
     * chosen by the header style.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final ItemRowBinding2 binding;

        public HeaderViewHolder(ItemRowBinding2 binding) {
            // This holder reads its views through getRootView, while the other holders use
            // getRoot.
            super(binding.getRootView());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Converts by screen density and truncates toward zero. For example, 7 dp at density 1.5
         * gives 10.5, which becomes 10 px.
         */
        private final int dpToPx(int dp) {
            return (int) (dp * this.binding.getRootView().getResources().getDisplayMetrics().density);
        }

        public final void bind(LiveScoreItem.SectionHeader item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.titleText.setText(item.getTitle());
            String value = item.getValue();
            // A null value becomes "", and surrounding whitespace is trimmed before the blank
            // check.
            String trimmedValue = value != null ? StringsKt.trim(value).toString() : null;
            if (trimmedValue == null) {
                trimmedValue = "";
            }
            View txtValue = this.binding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(txtValue, "txtValue");
            // The subtitle is hidden when blank, but its text is still set, so a recycled holder
            // never keeps the previous header's value.
            txtValue.setVisibility(!StringsKt.isBlank(trimmedValue) ? View.VISIBLE : View.GONE);
            this.binding.subtitleText.setText(trimmedValue);
            // The FinalResult style switches both divider drawables and moves the 7 dp padding
            // from the bottom edge to the top.
            boolean isFinalResult = item.getStyle() == MatchEventsHeaderStyle.FinalResult;
            int secondDividerBackground = isFinalResult ? 2131230919 : 2131230918;
            int firstDividerBackground = isFinalResult ? 2131230917 : 2131230916;
            if (isFinalResult) {
                this.binding.contentLayout.setPadding(dpToPx(12), dpToPx(7), dpToPx(12), 0);
            } else {
                this.binding.contentLayout.setPadding(dpToPx(12), 0, dpToPx(12), dpToPx(7));
            }
            this.binding.secondDivider.setBackgroundResource(secondDividerBackground);
            this.binding.firstDivider.setBackgroundResource(firstDividerBackground);
        }
    }

    /**
     * Binds one event into a two-sided row. The host side uses the host icons, durationText and
     * positionText; the guest side uses the guest icons, titleText and subtitleText. bind clears
     * the optional second rows, overlays, colours and tints first, and the per-kind binders switch
     * on only what they need.
     */
    public static final class MatchEventViewHolder extends RecyclerView.ViewHolder {
        private final PlayerControlsBinding4 binding;
        private final Function1 onVideoClick;

        public MatchEventViewHolder(PlayerControlsBinding4 binding, Function1 onVideoClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onVideoClick, "onVideoClick");
            this.binding = binding;
            this.onVideoClick = onVideoClick;
        }

        /**
         * A null card type becomes 3, which acts like any value other than 1 or 2. The name comes
         * from the offending player, then the player name, then "". Type 1 uses one drawable, any
         * other value uses the second, and type 2 draws the first drawable with the second stacked
         * on it as an overlay.
         */
        private final void bindCardEvent(LiveScoreMatchEventDto event, boolean isHostSide) {
            Integer cardType = event.getCardType();
            int cardTypeValue = cardType != null ? cardType.intValue() : 3;
            String offendingPlayerName = event.getOffendingPlayerName();
            if (offendingPlayerName == null) {
                offendingPlayerName = event.getPlayerName();
                if (offendingPlayerName == null) {
                    offendingPlayerName = "";
                }
            }
            String name = StringsKt.trim(offendingPlayerName).toString();
            if (isHostSide) {
                if (cardTypeValue != 1) {
                    if (cardTypeValue == 2) {
                        AppCompatImageView hostIcon1 = this.binding.hostIcon1;
                        Intrinsics.checkNotNullExpressionValue(hostIcon1, "hostIcon1");
                        ScoreText.resetImageView(hostIcon1, 2131231302);
                        AppCompatImageView hostIconOverlay = this.binding.hostIconOverlay;
                        Intrinsics.checkNotNullExpressionValue(hostIconOverlay, "hostIconOverlay");
                        ScoreText.resetImageView(hostIconOverlay, 2131231257);
                        View hostIconOverlay2 = this.binding.hostIconOverlay;
                        Intrinsics.checkNotNullExpressionValue(hostIconOverlay2, "hostIconOverlay");
                        // This is the only place an overlay is made visible; bind hid both
                        // overlays beforehand.
                        hostIconOverlay2.setVisibility(View.VISIBLE);
                    } else {
                        AppCompatImageView hostIcon12 = this.binding.hostIcon1;
                        Intrinsics.checkNotNullExpressionValue(hostIcon12, "hostIcon1");
                        ScoreText.resetImageView(hostIcon12, 2131231257);
                    }
                } else {
                    AppCompatImageView hostIcon13 = this.binding.hostIcon1;
                    Intrinsics.checkNotNullExpressionValue(hostIcon13, "hostIcon1");
                    ScoreText.resetImageView(hostIcon13, 2131231302);
                }
                this.binding.durationText.setText(name);
                return;
            }
            if (cardTypeValue != 1) {
                if (cardTypeValue == 2) {
                    AppCompatImageView guestIcon1 = this.binding.guestIcon1;
                    Intrinsics.checkNotNullExpressionValue(guestIcon1, "guestIcon1");
                    ScoreText.resetImageView(guestIcon1, 2131231302);
                    AppCompatImageView guestIconOverlay = this.binding.guestIconOverlay;
                    Intrinsics.checkNotNullExpressionValue(guestIconOverlay, "guestIconOverlay");
                    ScoreText.resetImageView(guestIconOverlay, 2131231257);
                    View guestIconOverlay2 = this.binding.guestIconOverlay;
                    Intrinsics.checkNotNullExpressionValue(guestIconOverlay2, "guestIconOverlay");
                    guestIconOverlay2.setVisibility(View.VISIBLE);
                } else {
                    AppCompatImageView guestIcon12 = this.binding.guestIcon1;
                    Intrinsics.checkNotNullExpressionValue(guestIcon12, "guestIcon1");
                    ScoreText.resetImageView(guestIcon12, 2131231257);
                }
            } else {
                AppCompatImageView guestIcon13 = this.binding.guestIcon1;
                Intrinsics.checkNotNullExpressionValue(guestIcon13, "guestIcon1");
                ScoreText.resetImageView(guestIcon13, 2131231302);
            }
            this.binding.titleText.setText(name);
        }

        /**
         * Used for any event type without its own binder. It shows the trimmed description, or ""
         * when the description is null.
         */
        private final void bindDefaultEvent(LiveScoreMatchEventDto event, boolean isHostSide) {
            String description = event.getDescription();
            if (description == null) {
                description = "";
            }
            String text = StringsKt.trim(description).toString();
            if (isHostSide) {
                AppCompatImageView hostIcon1 = this.binding.hostIcon1;
                Intrinsics.checkNotNullExpressionValue(hostIcon1, "hostIcon1");
                ScoreText.resetImageView(hostIcon1, 2131231140);
                this.binding.durationText.setText(text);
                return;
            }
            AppCompatImageView guestIcon1 = this.binding.guestIcon1;
            Intrinsics.checkNotNullExpressionValue(guestIcon1, "guestIcon1");
            ScoreText.resetImageView(guestIcon1, 2131231140);
            this.binding.titleText.setText(text);
        }

        /**
         * A non-zero goal type picks the other goal icon. A score suffix " (h-g)" is added when a
         * match result exists, with a missing side counted as 0: host 2 with guest null gives "
         * (2-0)", so the text reads "X (2-0)" for striker X. With no result there is no suffix.
         */
        private final void bindGoalEvent(LiveScoreMatchEventDto event, boolean isHostSide) {
            Integer goalType = event.getGoalType();
            boolean isSpecialGoal = (goalType != null ? goalType.intValue() : 0) != 0;
            int goalIcon = isSpecialGoal ? 2131231223 : 2131231101;
            LiveScoreEventMatchResultDto matchResult = event.getMatchResult();
            String str;
            if (matchResult != null) {
                Integer host = matchResult.getHost();
                int hostGoals = host != null ? host.intValue() : 0;
                Integer guest = matchResult.getGuest();
                str = " (" + hostGoals + "-" + (guest != null ? guest.intValue() : 0) + ")";
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            String strickerName = event.getStrickerName();
            if (strickerName == null) {
                strickerName = "";
            }
            String strikerText = StringsKt.trim(strickerName).toString() + str;
            String assisterName = event.getAssisterName();
            String assisterText = StringsKt.trim(assisterName != null ? assisterName : "").toString();
            if (isHostSide) {
                AppCompatImageView hostIcon1 = this.binding.hostIcon1;
                Intrinsics.checkNotNullExpressionValue(hostIcon1, "hostIcon1");
                ScoreText.resetImageView(hostIcon1, goalIcon);
                this.binding.durationText.setText(strikerText);
                // With a blank assister the second row stays hidden, as bind left it.
                if (StringsKt.isBlank(assisterText)) {
                    return;
                }
                View hostRow2 = this.binding.hostRow2;
                Intrinsics.checkNotNullExpressionValue(hostRow2, "hostRow2");
                hostRow2.setVisibility(View.VISIBLE);
                AppCompatImageView hostIcon2 = this.binding.hostIcon2;
                Intrinsics.checkNotNullExpressionValue(hostIcon2, "hostIcon2");
                ScoreText.resetImageView(hostIcon2, 2131231100);
                this.binding.positionText.setText(assisterText);
                return;
            }
            AppCompatImageView guestIcon1 = this.binding.guestIcon1;
            Intrinsics.checkNotNullExpressionValue(guestIcon1, "guestIcon1");
            ScoreText.resetImageView(guestIcon1, goalIcon);
            this.binding.titleText.setText(strikerText);
            if (!StringsKt.isBlank(assisterText)) {
                View guestRow2 = this.binding.guestRow2;
                Intrinsics.checkNotNullExpressionValue(guestRow2, "guestRow2");
                guestRow2.setVisibility(View.VISIBLE);
                AppCompatImageView guestIcon2 = this.binding.guestIcon2;
                Intrinsics.checkNotNullExpressionValue(guestIcon2, "guestIcon2");
                ScoreText.resetImageView(guestIcon2, 2131231100);
                this.binding.subtitleText.setText(assisterText);
            }
        }

        /**
         * Shows the trimmed player name, or the trimmed description when the name is null or
         * blank.
         */
        private final void bindInjuryEvent(LiveScoreMatchEventDto event, boolean isHostSide) {
            String text;
            String playerName = event.getPlayerName();
            if (playerName == null) {
                playerName = "";
            }
            String trimmedPlayerName = StringsKt.trim(playerName).toString();
            if (StringsKt.isBlank(trimmedPlayerName)) {
                String description = event.getDescription();
                if (description == null) {
                    description = "";
                }
                text = StringsKt.trim(description).toString();
            } else {
                text = trimmedPlayerName;
            }
            if (isHostSide) {
                AppCompatImageView hostIcon1 = this.binding.hostIcon1;
                Intrinsics.checkNotNullExpressionValue(hostIcon1, "hostIcon1");
                ScoreText.resetImageView(hostIcon1, 2131231294);
                this.binding.durationText.setText(text);
                return;
            }
            AppCompatImageView guestIcon1 = this.binding.guestIcon1;
            Intrinsics.checkNotNullExpressionValue(guestIcon1, "guestIcon1");
            ScoreText.resetImageView(guestIcon1, 2131231294);
            this.binding.titleText.setText(text);
        }

        /**
         * Result 1, any unlisted value and null all keep the default icon; 2 and 3 each get their
         * own. This binder serves event types 3 and 6.
         */
        private final void bindPenaltyEvent(LiveScoreMatchEventDto event, boolean isHostSide) {
            Integer penaltyResult = event.getPenaltyResult();
            int result = penaltyResult != null ? penaltyResult.intValue() : 0;
            int penaltyIcon = 2131231226;
            if (result != 1) {
                if (result == 2) {
                    penaltyIcon = 2131231228;
                } else if (result == 3) {
                    penaltyIcon = 2131231227;
                }
            }
            String kickerName = event.getKickerName();
            if (kickerName == null) {
                kickerName = "";
            }
            String name = StringsKt.trim(kickerName).toString();
            if (isHostSide) {
                AppCompatImageView hostIcon1 = this.binding.hostIcon1;
                Intrinsics.checkNotNullExpressionValue(hostIcon1, "hostIcon1");
                ScoreText.resetImageView(hostIcon1, penaltyIcon);
                this.binding.durationText.setText(name);
                return;
            }
            AppCompatImageView guestIcon1 = this.binding.guestIcon1;
            Intrinsics.checkNotNullExpressionValue(guestIcon1, "guestIcon1");
            ScoreText.resetImageView(guestIcon1, penaltyIcon);
            this.binding.titleText.setText(name);
        }

        /**
         * Always shows the second row: the incoming player on the first row and the outgoing
         * player on the second. Each name and its icon take one colour resource, and bind restores
         * the default colours and clears the tints on the next bind.
         */
        private final void bindSubstitutionEvent(LiveScoreMatchEventDto event, boolean isHostSide) {
            Context context = this.binding.getRoot().getContext();
            String incomingPlayerName = event.getIncomingPlayerName();
            if (incomingPlayerName == null) {
                incomingPlayerName = "";
            }
            String incomingName = StringsKt.trim(incomingPlayerName).toString();
            String outgoingPlayerName = event.getOutgoingPlayerName();
            String outgoingName = StringsKt.trim(outgoingPlayerName != null ? outgoingPlayerName : "").toString();
            int incomingColor = ContextCompat.getColor(context, 2131099694);
            int outgoingColor = ContextCompat.getColor(context, 2131099709);
            if (isHostSide) {
                AppCompatImageView hostIcon1 = this.binding.hostIcon1;
                Intrinsics.checkNotNullExpressionValue(hostIcon1, "hostIcon1");
                ScoreText.resetImageView(hostIcon1, 2131231098);
                this.binding.durationText.setText(incomingName);
                this.binding.durationText.setTextColor(incomingColor);
                View hostRow2 = this.binding.hostRow2;
                Intrinsics.checkNotNullExpressionValue(hostRow2, "hostRow2");
                hostRow2.setVisibility(View.VISIBLE);
                AppCompatImageView hostIcon2 = this.binding.hostIcon2;
                Intrinsics.checkNotNullExpressionValue(hostIcon2, "hostIcon2");
                ScoreText.resetImageView(hostIcon2, 2131231094);
                this.binding.positionText.setText(outgoingName);
                this.binding.positionText.setTextColor(outgoingColor);
                this.binding.hostIcon1.setImageTintList(ContextCompat.getColorStateList(context, 2131099694));
                this.binding.hostIcon2.setImageTintList(ContextCompat.getColorStateList(context, 2131099709));
                return;
            }
            AppCompatImageView guestIcon1 = this.binding.guestIcon1;
            Intrinsics.checkNotNullExpressionValue(guestIcon1, "guestIcon1");
            ScoreText.resetImageView(guestIcon1, 2131231098);
            this.binding.titleText.setText(incomingName);
            this.binding.titleText.setTextColor(incomingColor);
            View guestRow2 = this.binding.guestRow2;
            Intrinsics.checkNotNullExpressionValue(guestRow2, "guestRow2");
            guestRow2.setVisibility(View.VISIBLE);
            AppCompatImageView guestIcon2 = this.binding.guestIcon2;
            Intrinsics.checkNotNullExpressionValue(guestIcon2, "guestIcon2");
            ScoreText.resetImageView(guestIcon2, 2131231094);
            this.binding.subtitleText.setText(outgoingName);
            this.binding.subtitleText.setTextColor(outgoingColor);
            this.binding.guestIcon1.setImageTintList(ContextCompat.getColorStateList(context, 2131099694));
            this.binding.guestIcon2.setImageTintList(ContextCompat.getColorStateList(context, 2131099709));
        }

        /**
         * A blank link is ignored. Every row gets a listener, but only rows with a link reach
         * onVideoClick. The view argument is not used.
         */
        private static final void onVideoLinkClick(String videoLink, MatchEventViewHolder holder, View view) {
            if (StringsKt.isBlank(videoLink)) {
                return;
            }
            holder.onVideoClick.invoke(videoLink);
        }

        public final void bind(LiveScoreMatchEventDto event) {
            // The null-check message says "e" rather than the parameter's name.
            Intrinsics.checkNotNullParameter(event, "e");
            Context context = this.binding.getRoot().getContext();
            Integer side = event.getSide();
            // A null side counts as 0, the host side. Any non-zero value puts the event on the
            // guest side.
            boolean isHostSide = (side != null ? side.intValue() : 0) == 0;
            // INVISIBLE rather than GONE keeps both columns laid out, so host and guest content
            // stay in their halves.
            this.binding.speedLayout.setVisibility(isHostSide ? View.VISIBLE : View.INVISIBLE);
            this.binding.controlsLayout.setVisibility(!isHostSide ? View.VISIBLE : View.INVISIBLE);
            CharSequence time = PersianBidiFormatter.formatLtrNumber(event.getTime());
            if (!Intrinsics.areEqual(event.getHasVideo(), Boolean.TRUE)) {
                String videoLink = event.getVideoLink();
                if (videoLink != null && StringsKt.isBlank(videoLink)) {
                }
            }
            // A blank formatted time shows "-" instead.
            this.binding.statusText.setText(StringsKt.isBlank(time) ? "-" : time);
            String videoLink2 = event.getVideoLink();
            if (videoLink2 == null) {
                videoLink2 = "";
            }
            final String trimmedVideoLink = StringsKt.trim(videoLink2).toString();
            // Each bind installs a new listener that captures this event's trimmed link and
            // replaces the one from the row's previous event.
            this.binding.progressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MatchEventsAdapter.MatchEventViewHolder.onVideoLinkClick(trimmedVideoLink, MatchEventViewHolder.this, view);
                }
            });
            // Holders are recycled, so everything a binder may switch on is reset here. For
            // example, a substitution's second row, colours and tints would otherwise carry over
            // into a goal bound to the same holder.
            View hostRow2 = this.binding.hostRow2;
            Intrinsics.checkNotNullExpressionValue(hostRow2, "hostRow2");
            hostRow2.setVisibility(View.GONE);
            View guestRow2 = this.binding.guestRow2;
            Intrinsics.checkNotNullExpressionValue(guestRow2, "guestRow2");
            guestRow2.setVisibility(View.GONE);
            View hostIconOverlay = this.binding.hostIconOverlay;
            Intrinsics.checkNotNullExpressionValue(hostIconOverlay, "hostIconOverlay");
            hostIconOverlay.setVisibility(View.GONE);
            View guestIconOverlay = this.binding.guestIconOverlay;
            Intrinsics.checkNotNullExpressionValue(guestIconOverlay, "guestIconOverlay");
            guestIconOverlay.setVisibility(View.GONE);
            this.binding.durationText.setTextColor(ContextCompat.getColor(context, 2131099714));
            this.binding.positionText.setTextColor(ContextCompat.getColor(context, 2131099835));
            this.binding.titleText.setTextColor(ContextCompat.getColor(context, 2131099714));
            this.binding.subtitleText.setTextColor(ContextCompat.getColor(context, 2131099835));
            this.binding.hostIcon1.setImageTintList(null);
            this.binding.hostIcon2.setImageTintList(null);
            this.binding.guestIcon1.setImageTintList(null);
            this.binding.guestIcon2.setImageTintList(null);
            this.binding.hostIconOverlay.setImageTintList(null);
            this.binding.guestIconOverlay.setImageTintList(null);
            Integer eventType = event.getEventType();
            // A null event type counts as 0 and goes to the default binder. Types 3 and 6 share
            // the penalty binder.
            switch (eventType != null ? eventType.intValue() : 0) {
                case 1:
                    bindGoalEvent(event, isHostSide);
                    break;
                case 2:
                    bindCardEvent(event, isHostSide);
                    break;
                case 3:
                case 6:
                    bindPenaltyEvent(event, isHostSide);
                    break;
                case 4:
                    bindSubstitutionEvent(event, isHostSide);
                    break;
                case 5:
                    bindInjuryEvent(event, isHostSide);
                    break;
                default:
                    bindDefaultEvent(event, isHostSide);
                    break;
            }
        }
    }

    public MatchEventsAdapter(Function1 onVideoClick) {
        // DiffUtil uses DiffCallback's singleton.
        super(DiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(onVideoClick, "onVideoClick");
        this.onVideoClick = onVideoClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item type must map to the value onCreateViewHolder checks: headers 1, tie summaries
        // TYPE_AGGREGATE, events 2.
        LiveScoreItem liveScoreItem = (LiveScoreItem) getItem(position);
        if (liveScoreItem instanceof LiveScoreItem.SectionHeader) {
            return 1;
        }
        if (liveScoreItem instanceof LiveScoreItem.TieSummary) {
            return TYPE_AGGREGATE;
        }
        if (liveScoreItem instanceof LiveScoreItem.EventItem) {
            return 2;
        }
        // Thrown for any LiveScoreItem subtype not handled above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The casts below hold only while onCreateViewHolder builds the holder class that matches
        // the type getItemViewType returned for this item.
        LiveScoreItem liveScoreItem = (LiveScoreItem) getItem(position);
        if (liveScoreItem instanceof LiveScoreItem.SectionHeader) {
            ((HeaderViewHolder) holder).bind((LiveScoreItem.SectionHeader) liveScoreItem);
        } else if (liveScoreItem instanceof LiveScoreItem.TieSummary) {
            ((AggregateViewHolder) holder).bind((LiveScoreItem.TieSummary) liveScoreItem);
        } else {
            if (!(liveScoreItem instanceof LiveScoreItem.EventItem)) {
                throw new NoWhenBranchMatchedException();
            }
            ((MatchEventViewHolder) holder).bind(((LiveScoreItem.EventItem) liveScoreItem).getEvent());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 builds a header holder.
        if (viewType == 1) {
            ItemRowBinding2 itemRowBinding = ItemRowBinding2.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemRowBinding, "inflate(...)");
            return new HeaderViewHolder(itemRowBinding);
        }
        // Every view type other than 1 and TYPE_AGGREGATE, in practice 2, gets an event holder
        // with the adapter's callback.
        if (viewType != TYPE_AGGREGATE) {
            PlayerControlsBinding4 playerControlsBinding = PlayerControlsBinding4.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(playerControlsBinding, "inflate(...)");
            return new MatchEventViewHolder(playerControlsBinding, this.onVideoClick);
        }
        ListItemBinding2 listItemBinding = ListItemBinding2.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(listItemBinding, "inflate(...)");
        return new AggregateViewHolder(listItemBinding);
    }
}
