/*
 * Callback that receives a NewProgramInfoDetailFragment once it is ready.
 */
package dalmefen.card;

import com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailFragment;

public interface DetailListener {
    void onDetailReady(NewProgramInfoDetailFragment detailFragment);
}
