/*
 * Declares one method that receives a PredictionFragment to inject.
 */
package ui.predict;

import com.drariza.anten.ui.programdetail.tabs.predict.PredictionFragment;

public interface PredictionFragmentComponent {
    void injectPredictionFragment(PredictionFragment predictionFragment);
}
