package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Each data-binding layout inflates in the app's theme and gives its binding class, built as the mapper builds it,
 * every view the binding holds, of the type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    private static final Object[][] LAYOUTS = {
            {R.layout.dialog_crop, "dialog_crop", CropImageBinding2.class},
            {R.layout.filter_search_view, "filter_search_view", SearchBarBinding.class},
            {R.layout.fragment_payment, "fragment_payment", FragmentPaymentBindingImpl.class},
            {R.layout.fragment_purchase_result, "fragment_purchase_result", RecyclerContainerBindingImpl.class},
            {R.layout.guide_line_bottom_sheet, "guide_line_bottom_sheet", ImageTextItemBinding.class},
            {R.layout.item_answer, "item_answer", FeatureItemBindingImpl.class},
            {R.layout.item_archive_event, "item_archive_event", ArchiveEventBinding.class},
            {R.layout.item_category, "item_category", CategoryItemBindingImpl.class},
            {R.layout.item_continue_watching, "item_continue_watching", CardProgressBindingImpl.class},
            {R.layout.item_dalmefen_container, "item_dalmefen_container", AnimatedToggleItemBinding.class},
            {R.layout.item_film_slider, "item_film_slider", FilmSliderItemBinding2.class},
            {R.layout.item_horizontal_category, "item_horizontal_category", ListLayoutBindingImpl.class},
            {R.layout.item_horizontal_episodes, "item_horizontal_episodes", ListWithHeaderBinding.class},
            {R.layout.item_movie_actors, "item_movie_actors", PersonItemBinding2.class},
            {R.layout.item_movie_category, "item_movie_category", GenreBindingImpl.class},
            {R.layout.item_movie_detail_episode, "item_movie_detail_episode", EpisodeItemBinding5.class},
            {R.layout.item_movie_loading, "item_movie_loading", LoadingBindingImpl.class},
            {R.layout.item_movie_person_roles, "item_movie_person_roles", ListSectionBinding.class},
            {R.layout.item_slider_container, "item_slider_container", ItemSliderContainerBindingImpl.class},
            {R.layout.list_row_bank_portal, "list_row_bank_portal", PortalBankRowBinding.class},
            {R.layout.list_row_favorite_team_dialog_caption, "list_row_favorite_team_dialog_caption", NoSportAddedCaptionBinding.class},
            {R.layout.list_row_favorite_team_dialog_title, "list_row_favorite_team_dialog_title", NoSportTitleRowBinding.class},
            {R.layout.list_row_favorites_team_header, "list_row_favorites_team_header", FavoriteTeamHeaderBinding.class},
            {R.layout.list_row_movie_detail_shimmer, "list_row_movie_detail_shimmer", ProfileHeaderBindingImpl.class},
            {R.layout.list_row_password_input, "list_row_password_input", PasswordInputBinding2.class},
            {R.layout.list_row_program_description_shimmer, "list_row_program_description_shimmer", LinearContainerBinding.class},
            {R.layout.list_row_program_detail_action_shimmer, "list_row_program_detail_action_shimmer", TwoButtonBarBinding2.class},
            {R.layout.list_row_program_detail_date_shimmer, "list_row_program_detail_date_shimmer", ItemBinding.class},
            {R.layout.list_row_program_detail_info_shimmer, "list_row_program_detail_info_shimmer", ListRowProgramDetailInfoShimmerBindingImpl.class},
            {R.layout.list_row_program_detail_quality, "list_row_program_detail_quality", QualityBindingImpl.class},
            {R.layout.list_row_program_detail_time_shimmer, "list_row_program_detail_time_shimmer", TextImageBindingImpl.class},
            {R.layout.list_row_program_normal_shimmer, "list_row_program_normal_shimmer", DetailsLayoutBinding.class},
            {R.layout.list_row_programs_featured, "list_row_programs_featured", ListRowProgramsFeaturedBindingImpl.class},
            {R.layout.list_row_promotion_box, "list_row_promotion_box", PromotionBindingImpl.class},
            {R.layout.list_row_section_header_shimmer, "list_row_section_header_shimmer", EmptyContentBinding.class},
            {R.layout.plus_minus_view_dalmefen, "plus_minus_view_dalmefen", PlayerControlsBinding2.class},
            {R.layout.view_feed_news_skeleton, "view_feed_news_skeleton", ViewFeedNewsSkeletonBindingImpl.class},
            {R.layout.view_feed_video_skeleton, "view_feed_video_skeleton", ViewFeedVideoSkeletonBindingImpl.class},
            {R.layout.view_search, "view_search", SearchFieldBinding.class},
    };

    @Test
    public void eachLayoutYieldsItsBindingWithItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App));
        for (Object[] row : LAYOUTS) {
            View root = inflater.inflate((Integer) row[0], null, false);
            assertEquals("layout/" + row[1] + "_0", root.getTag());
            Class<?> type = (Class<?>) row[2];
            ViewDataBinding binding = (ViewDataBinding) type
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            assertEquals(root, binding.getRoot());
            for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(row[1] + ": " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
