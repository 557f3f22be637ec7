/*
 * Holds a player feedback submission: a required url plus an optional issue item id and an
 * optional body, with value equality, hashing and printing over all three.
 */
package app.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitPlayerFeedbackUseCaseParams {
    private final String url;
    /**
     * A boxed Integer so the issue can be absent; null is allowed and stored as is.
     */
    private final Integer issueItemId;
    private final String body;

    public SubmitPlayerFeedbackUseCaseParams(String url, Integer issueItemId, String body) {
        // Only the url is checked, so a null id or body is accepted.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.issueItemId = issueItemId;
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }

    public final Integer getIssueItemId() {
        return this.issueItemId;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubmitPlayerFeedbackUseCaseParams)) {
            return false;
        } else {
            SubmitPlayerFeedbackUseCaseParams that = (SubmitPlayerFeedbackUseCaseParams) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.issueItemId, that.issueItemId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.body, that.body);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: with id and body both null, the result is url.hashCode() * 31 * 31, since each
        // null adds 0.
        int result = this.url.hashCode() * 31;
        result = (result + (this.issueItemId == null ? 0 : this.issueItemId.hashCode())) * 31;
        return result + (this.body != null ? this.body.hashCode() : 0);
    }

    @Override
    public String toString() {
        String url = this.url;
        Integer issueItemId = this.issueItemId;
        String body = this.body;
        StringBuilder builder = new StringBuilder();
        builder.append("SubmitPlayerFeedbackUseCaseParams(url=");
        builder.append(url);
        builder.append(", issueItemId=");
        builder.append(issueItemId);
        builder.append(", body=");
        builder.append(body);
        builder.append(")");
        return builder.toString();
    }
}
