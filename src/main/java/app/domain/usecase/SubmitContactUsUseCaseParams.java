/*
 * Immutable holder for a contact-us submission. Only the url and subject are required and
 * null-checked in the main constructor; name, mobile, email, feedback type and body may be null.
 * The mask constructor fills a missing subject with fixed text so callers can omit it. equals,
 * hashCode and toString cover all seven fields.
 */
package app.domain.usecase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request model for submitting contact us.
 *
 * @param url          Api address of submitting feedback.
 * @param fullName     Full name of submitter.
 * @param mobile       Mobile number of submitter.
 * @param email        Email address of submitter.
 * @param feedbackType Type of feedback.
 * @param body         Feedback content.
 * @param subject      Subject of feedback.
 */
public final class SubmitContactUsUseCaseParams {
    /**
     * The endpoint address, passed through to submitContactUs unchanged.
     */
    private final String url;
    private final String fullName;
    private final String mobile;
    private final String email;
    private final String feedbackType;
    private final String body;
    private final String subject;

    public SubmitContactUsUseCaseParams(String url, String fullName, String mobile, String email, String feedbackType, String body, String subject) {
        // Only these two are checked; the other five are stored even when null, and equals and
        // hashCode handle that.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.url = url;
        this.fullName = fullName;
        this.mobile = mobile;
        this.email = email;
        this.feedbackType = feedbackType;
        this.body = body;
        this.subject = subject;
    }

    // Kotlin default-arguments constructor: a flagged subject gets the fixed default text.
    public SubmitContactUsUseCaseParams(String url, String fullName, String mobile, String email, String feedbackType, String body, String subject, int mask, DefaultConstructorMarker marker) {
        // Subject is the seventh argument, so its flag is bit 0x40; the first six have no default
        // here and pass through as the caller gave them. Example: mask 0x40 with a null subject
        // still yields the default text, since the null is never stored.
        this(url, fullName, mobile, email, feedbackType, body, (mask & 0x40) != 0 ? "From android device" : subject);
    }

    public final String getBody() {
        return this.body;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFeedbackType() {
        return this.feedbackType;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubmitContactUsUseCaseParams)) {
            return false;
        } else {
            SubmitContactUsUseCaseParams that = (SubmitContactUsUseCaseParams) other;
            // Every field uses Intrinsics.areEqual, which treats two nulls as equal, so two forms
            // both missing an email still match on that field.
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.feedbackType, that.feedbackType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, that.body)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subject, that.subject);
            }
        }
    }

    @Override
    public int hashCode() {
        // The url and subject are hashed directly because the constructor guarantees them
        // non-null; each nullable field adds 0 when null.
        int result = this.url.hashCode() * 31;
        result = (result + (this.fullName == null ? 0 : this.fullName.hashCode())) * 31;
        result = (result + (this.mobile == null ? 0 : this.mobile.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.feedbackType == null ? 0 : this.feedbackType.hashCode())) * 31;
        // Example: with fullName, mobile, email, feedbackType and body all null, the result is
        // url.hashCode() * 31^6 + subject.hashCode(), wrapping on int overflow.
        return (result + (this.body != null ? this.body.hashCode() : 0)) * 31 + this.subject.hashCode();
    }

    @Override
    public String toString() {
        String url = this.url;
        String fullName = this.fullName;
        String mobile = this.mobile;
        String email = this.email;
        String feedbackType = this.feedbackType;
        String body = this.body;
        String subject = this.subject;
        StringBuilder builder = new StringBuilder();
        // Null fields print as the word null, and the body text is printed in full, so long
        // feedback makes long log lines.
        builder.append("SubmitContactUsUseCaseParams(url=");
        builder.append(url);
        builder.append(", fullName=");
        builder.append(fullName);
        builder.append(", mobile=");
        builder.append(mobile);
        builder.append(", email=");
        builder.append(email);
        builder.append(", feedbackType=");
        builder.append(feedbackType);
        builder.append(", body=");
        builder.append(body);
        builder.append(", subject=");
        builder.append(subject);
        builder.append(")");
        return builder.toString();
    }
}
