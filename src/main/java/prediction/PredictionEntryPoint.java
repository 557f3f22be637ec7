/*
 * A component implementing this interface fills a PredictionFragment's injected fields through its
 * single method.
 */
package prediction;

import com.drariza.anten.ui.programdetail.tabs.predict.PredictionFragment;

/**
 * Injection hook of the fragment component for PredictionFragment, listed in app/FeatureComponent.
 */
public interface PredictionEntryPoint {
    void inject(PredictionFragment predictionFragment);
}
