/*
 * Holds the prediction endpoint url and its PredictReq body, both required non-null, with
 * value-based equals, hashCode and toString over the two.
 */
package app.domain.usecase;

import com.drariza.anten.data.send.PredictReq;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request model for submitting prediction.
 *
 * @param url        Api url for predicting match.
 * @param predictReq Data model representing prediction request.
 */
public final class PredictMatchUseCaseParams {
    private final String url;
    private final PredictReq predictReq;

    public PredictMatchUseCaseParams(String url, PredictReq predictReq) {
        // Both null checks run before any assignment, so hashCode later calls hashCode on both
        // fields without null guards.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(predictReq, "predictReq");
        this.url = url;
        this.predictReq = predictReq;
    }

    public final PredictReq getPredictReq() {
        return this.predictReq;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PredictMatchUseCaseParams)) {
            return false;
        } else {
            PredictMatchUseCaseParams that = (PredictMatchUseCaseParams) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else {
                // The url is compared first, and the body then decides through PredictReq.equals.
                return Intrinsics.areEqual(this.predictReq, that.predictReq);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: a url hash h and a body hash b give h*31 + b, and int overflow wraps silently
        // as Java int arithmetic does.
        return this.url.hashCode() * 31 + this.predictReq.hashCode();
    }

    @Override
    public String toString() {
        String url = this.url;
        PredictReq predictReq = this.predictReq;
        StringBuilder builder = new StringBuilder();
        builder.append("PredictMatchUseCaseParams(url=");
        builder.append(url);
        builder.append(", predictReq=");
        // The body prints through PredictReq.toString.
        builder.append(predictReq);
        builder.append(")");
        return builder.toString();
    }
}
