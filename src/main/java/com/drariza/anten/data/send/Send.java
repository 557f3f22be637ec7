/*
 * Holds the request bodies the app turns into JSON. Each field's @SerializedName sets its JSON
 * key, so the key can differ from the Java name. Most nested classes extend the empty abstract
 * Send. VerificationUriComplete, SendFeedbackBody and SendPlayerFeedbackBody stand alone. Each
 * class defines toString, equals and hashCode over all its fields. equals compares fields
 * null-safely with Intrinsics.areEqual, and hashCode folds the same fields with a multiplier of
 * 31. Some classes add a constructor that takes an int mask and a marker: each set bit replaces
 * one argument with a default, then the call goes to the full constructor, which rejects nulls for
 * its required parameters.
 */
package com.drariza.anten.data.send;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no fields or behaviour, so it only gives the request bodies a shared type; each
 * subclass supplies its own equality and text form.
 */
public abstract class Send {
    /**
     * Every subclass calls super(null), and the null binds to this marker parameter. The marker is
     * never read; the call just forwards to the private no-argument constructor.
     */
    public Send(DefaultConstructorMarker marker) {
        this();
    }

    private Send() {
    }

    /**
     * No constructor or setter assigns phone, so it stays null until something writes the field
     * directly, as Gson's reflective binding does after using the protected no-argument
     * constructor.
     */
    public static final class SendUsersBody extends Send {

        /**
         * The annotation fixes the JSON key as "phone". Renaming the Java field leaves the wire
         * format unchanged, but editing this string changes it.
         */
        @SerializedName("phone")
        private String phone;

        protected SendUsersBody() {
            super(null);
        }

        @Override
        public String toString() {
            return "SendUsersBody(phone=" + this.phone + ')';
        }

        @Override
        public int hashCode() {
            return this.phone.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The class is final, so this instanceof test accepts only instances of exactly this
            // type, which keeps equals symmetric; the same holds for every class here.
            if (!(other instanceof SendUsersBody)) {
                return false;
            }
            SendUsersBody sendUsersBody = (SendUsersBody) other;
            // Intrinsics.areEqual is null-safe: two null phones count as equal, and a null
            // compared with a set number returns false without throwing.
            if (!Intrinsics.areEqual(this.phone, sendUsersBody.phone)) {
                return false;
            }
            return true;
        }
    }


    /**
     * Immutable. It serialises to the same three keys as VerificationModel ("phone", "id",
     * "OTPType"), even though the id is held in a field named userId.
     */
    public static final class SendOtpRequest extends Send {

        @SerializedName("phone")
        private final String phone;

        @SerializedName("id")
        private final String userId;

        /**
         * The value is a primitive int, so Gson always writes it, as 0 when the caller passes 0.
         * The key keeps this exact capitalisation.
         */
        @SerializedName("OTPType")
        private final int OTPType;

        public SendOtpRequest(String phone, String userId, int OTPType) {
            super(null);
            // A null phone or userId fails here with an exception naming the parameter, so every
            // built request carries both. hashCode relies on this when it calls hashCode on them
            // unguarded.
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.phone = phone;
            this.userId = userId;
            this.OTPType = OTPType;
        }

        public final String getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            return "SendOtpRequest(phone=" + this.phone + ", userId=" + this.userId + ", OTPType=" + this.OTPType + ')';
        }

        @Override
        public int hashCode() {
            // Worked example: phone "1" (hash 49), userId "2" (hash 50) and OTPType 3 give
            // (49*31+50)*31+3 = 48642. Swapping phone and userId changes the result, which is
            // consistent because equals also compares field by field.
            return (((this.phone.hashCode() * 31) + this.userId.hashCode()) * 31) + this.OTPType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendOtpRequest)) {
                return false;
            }
            SendOtpRequest sendOtpRequest = (SendOtpRequest) other;
            if (!Intrinsics.areEqual(this.phone, sendOtpRequest.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userId, sendOtpRequest.userId)) {
                return false;
            }
            // Reached only when phone and userId already match, so OTPType alone decides the
            // result, compared with == because it is an int.
            return this.OTPType == sendOtpRequest.OTPType;
        }
    }


    /**
     * Every field is mutable and no constructor takes arguments, so values arrive through
     * reflective binding, as in SendUsersBody. Any String field may stay null and OTPType may stay
     * 0, and equals and hashCode both tolerate that.
     */
    public static final class VerificationModel extends Send {

        @SerializedName("phone")
        private String phone;

        @SerializedName("OTPType")
        private int OTPType;

        @SerializedName("id")
        private String id;

        protected VerificationModel() {
            super(null);
        }

        @Override
        public String toString() {
            return "VerificationModel(id=" + this.id + ", OTPType=" + this.OTPType + ", phone=" + this.phone + ')';
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // Fields are folded in the order id, OTPType, phone, matching equals and toString
            // rather than declaration order. A null String adds 0, so an empty instance hashes to
            // (0*31+0)*31+0 = 0.
            int result = ((id == null ? 0 : id.hashCode()) * 31 + this.OTPType) * 31;
            String phone = this.phone;
            return result + (phone == null ? 0 : phone.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerificationModel)) {
                return false;
            }
            VerificationModel verificationModel = (VerificationModel) other;
            if (!Intrinsics.areEqual(this.id, verificationModel.id)) {
                return false;
            }
            if (this.OTPType != verificationModel.OTPType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, verificationModel.phone)) {
                return false;
            }
            return true;
        }

    }


    /**
     * Carries one required phone number under the key "phone".
     */
    public static final class RegisterPhone extends Send {
        @SerializedName("phone")
        private final String phone;

        public RegisterPhone(String phone) {
            super(null);
            // A null phone is rejected here, which is what allows hashCode to call
            // phone.hashCode() with no null guard.
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }

        @Override
        public String toString() {
            return "RegisterPhone(phone=" + this.phone + ')';
        }

        @Override
        public int hashCode() {
            return this.phone.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RegisterPhone)) {
                return false;
            }
            RegisterPhone registerPhone = (RegisterPhone) other;
            if (!Intrinsics.areEqual(this.phone, registerPhone.phone)) {
                return false;
            }
            return true;
        }
    }


    /**
     * Login/token body. username, clientId, clientSecret and grantType are required. password,
     * otpCode, loginType and deviceInfo may be null. The JSON keys mix camelCase ("otpCode",
     * "loginType", "deviceInfo") with snake_case ("client_id", "client_secret", "grant_type").
     */
    public static final class TokenRequest extends Send {
        @SerializedName("username")
        private final String username;
        @SerializedName("password")
        private final String password;
        @SerializedName("otpCode")
        private final String otpCode;

        @SerializedName("loginType")
        private final String loginType;

        @SerializedName("client_id")
        private final String clientId;

        @SerializedName("client_secret")
        private final String clientSecret;

        @SerializedName("grant_type")
        private final String grantType;

        /**
         * May be null. equals and hashCode defer to DeviceInfo's own equals and hashCode for this
         * field.
         */
        @SerializedName("deviceInfo")
        private final DeviceInfo deviceInfo;

        // Bits of mask select which arguments fall back to their default values.
        public TokenRequest(String username, String password, String otpCode, String loginType, String clientId, String clientSecret, String grantType, DeviceInfo deviceInfo, int mask, DefaultConstructorMarker marker) {
            // Bit 0x2 sets password to "", 0x4 sets otpCode to "", 0x10 sets clientId to the
            // CLIENT_ID literal, 0x20 sets clientSecret to the CLIENT_SECRET literal, and 0x40
            // sets grantType to "password". Bits 0x1, 0x8 and 0x80 are never tested, so username,
            // loginType and deviceInfo always pass through. Example: mask 0x76 empties password
            // and otpCode and replaces clientId, clientSecret and grantType even when non-null
            // arguments were given. The delegated constructor still rejects a null username.
            this(username, (mask & 2) != 0 ? "" : password, (mask & 4) != 0 ? "" : otpCode, loginType, (mask & 0x10) != 0 ? "<CLIENT_ID>" : clientId,
                    (mask & 0x20) != 0 ? "<CLIENT_SECRET>" : clientSecret, (mask & 0x40) != 0 ? "password" : grantType,
                    deviceInfo);
        }

        public TokenRequest(String username, String password, String otpCode, String loginType, String clientId, String clientSecret, String grantType, DeviceInfo deviceInfo) {
            super(null);
            // Only these four are checked. loginType, password, otpCode and deviceInfo are stored
            // as given, null included.
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(clientId, "clientId");
            Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
            Intrinsics.checkNotNullParameter(grantType, "grantType");
            this.username = username;
            this.password = password;
            this.otpCode = otpCode;
            this.loginType = loginType;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.grantType = grantType;
            this.deviceInfo = deviceInfo;
        }

        /**
         * The mask constructor writes these same literals as defaults. Changing a constant without
         * also changing the literal there makes the two disagree.
         */
        public static final String CLIENT_ID = "<CLIENT_ID>";
        public static final String CLIENT_SECRET = "<CLIENT_SECRET>";
        public static final String GRANT_TYPE = "password";
        /**
         * PASSWORD is "Password" with a capital P, while GRANT_TYPE is lowercase "password", so
         * the two are not interchangeable in comparisons.
         */
        public static final String PASSWORD = "Password";
        public static final String OTP = "OTP";

        /**
         * A stateless singleton, created once when the class initialises, through the marker
         * constructor.
         */
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {

            }
        }

        public final String getUsername() {
            return this.username;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getOtpCode() {
            return this.otpCode;
        }

        public final String getLoginType() {
            return this.loginType;
        }

        public final String getClientId() {
            return this.clientId;
        }

        public final String getClientSecret() {
            return this.clientSecret;
        }

        public final String getGrantType() {
            return this.grantType;
        }

        public final DeviceInfo getDeviceInfo() {
            return this.deviceInfo;
        }

        @Override
        public String toString() {
            return "TokenRequest(username=" + this.username + ", password=" + this.password + ", otpCode=" + this.otpCode
                    + ", loginType=" + this.loginType + ", clientId=" + this.clientId + ", clientSecret=" + this.clientSecret
                    + ", grantType=" + this.grantType + ", deviceInfo=" + this.deviceInfo + ')';
        }

        @Override
        public int hashCode() {
            int result = this.username.hashCode() * 31;
            String password = this.password;
            // A null password and an empty one both add 0 here, since "".hashCode() is 0. equals
            // still tells them apart, so a mask default of "" and an explicit null hash the same
            // but are unequal.
            result = (result + (password == null ? 0 : password.hashCode())) * 31;
            String otpCode = this.otpCode;
            result = (result + (otpCode == null ? 0 : otpCode.hashCode())) * 31;
            String loginType = this.loginType;
            // The required clientId, clientSecret and grantType are hashed without null guards.
            // This is sound only because the constructor already rejected nulls for them.
            result = ((((result + (loginType == null ? 0 : loginType.hashCode())) * 31 + this.clientId.hashCode()) * 31
                    + this.clientSecret.hashCode()) * 31 + this.grantType.hashCode()) * 31;
            DeviceInfo deviceInfo = this.deviceInfo;
            return result + (deviceInfo == null ? 0 : deviceInfo.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TokenRequest)) {
                return false;
            }
            TokenRequest tokenRequest = (TokenRequest) other;
            if (!Intrinsics.areEqual(this.username, tokenRequest.username)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, tokenRequest.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.otpCode, tokenRequest.otpCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loginType, tokenRequest.loginType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientId, tokenRequest.clientId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientSecret, tokenRequest.clientSecret)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.grantType, tokenRequest.grantType)) {
                return false;
            }
            return Intrinsics.areEqual(this.deviceInfo, tokenRequest.deviceInfo);
        }
    }

    /**
     * Not a Send subtype: super() goes straight to Object. It carries a consent response: button,
     * description, a remember flag, an optional return URL, a list of scopes and the userCode.
     */
    public static final class VerificationUriComplete {

        @SerializedName("button")
        private final String button;
        @SerializedName("description")
        private final String description;
        @SerializedName("rememberConsent")
        private final boolean rememberConsent;
        @SerializedName("returnUrl")
        private final String returnUrl;
        /**
         * Gson writes this as a JSON array of strings. Equality uses List.equals, so the same
         * scopes in a different order make two instances unequal.
         */
        @SerializedName("scopesConsented")
        private final List<String> scopesConsented;
        @SerializedName("userCode")
        private final String userCode;

        public VerificationUriComplete(String button, String description,
                                       boolean rememberConsent, String returnUrl, List<String> scopesConsented, String userCode) {
            super();
            // returnUrl is the only reference left unchecked and may be null. rememberConsent is a
            // boolean and cannot be.
            Intrinsics.checkNotNullParameter(button, "button");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(scopesConsented, "scopesConsented");
            Intrinsics.checkNotNullParameter(userCode, "userCode");
            this.button = button;
            this.description = description;
            this.rememberConsent = rememberConsent;
            this.returnUrl = returnUrl;
            this.scopesConsented = scopesConsented;
            this.userCode = userCode;
        }

        // Bits of mask select which arguments fall back to their default values.
        public VerificationUriComplete(String button, String description, boolean rememberConsent, String returnUrl,
                                       List<String> scopesConsented, String userCode, int mask, DefaultConstructorMarker marker) {
            // Bit 0x1 sets button to "yes", 0x2 sets description to "login on smart tv", 0x4 sets
            // rememberConsent to true, 0x8 sets returnUrl to null, and 0x10 sets the scopes to a
            // fixed three-element list. userCode has no bit, so it must always be supplied and
            // non-null. Example: mask 0x1F with userCode "ABCD" keeps only the code and defaults
            // everything else. Bit 0x8 gives the same result as passing null.
            this((mask & 1) != 0 ? "yes" : button, (mask & 2) != 0 ? "login on smart tv" : description,
                    (mask & 4) != 0 ? true : rememberConsent, (mask & 8) != 0 ? null : returnUrl,
                    (mask & 0x10) != 0 ? CollectionsKt.listOf(new String[]{"IdentityServerApi", "WebApi", "offline_access"}) : scopesConsented,
                    userCode);
        }

        @Override
        public String toString() {
            return "VerificationUriComplete(button=" + this.button + ", description=" + this.description + ", rememberConsent="
                    + this.rememberConsent + ", returnUrl=" + this.returnUrl + ", scopesConsented=" + this.scopesConsented
                    + ", userCode=" + this.userCode + ')';
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. returnUrl is the only field
            // guarded against null in this chain.
            int result = ((this.button.hashCode() * 31 + this.description.hashCode()) * 31 + Boolean.hashCode(this.rememberConsent)) * 31;
            String returnUrl = this.returnUrl;
            return ((result + (returnUrl == null ? 0 : returnUrl.hashCode())) * 31 + this.scopesConsented.hashCode()) * 31
                    + this.userCode.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerificationUriComplete)) {
                return false;
            }
            VerificationUriComplete verificationUriComplete = (VerificationUriComplete) other;
            if (!Intrinsics.areEqual(this.button, verificationUriComplete.button)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, verificationUriComplete.description)) {
                return false;
            }
            if (this.rememberConsent != verificationUriComplete.rememberConsent) {
                return false;
            }
            if (!Intrinsics.areEqual(this.returnUrl, verificationUriComplete.returnUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scopesConsented, verificationUriComplete.scopesConsented)) {
                return false;
            }
            return Intrinsics.areEqual(this.userCode, verificationUriComplete.userCode);
        }

    }

    /**
     * Carries one required purchase token under the key "purchaseToken".
     */
    public static final class CheckProductPurchaseModel extends Send {
        @SerializedName("purchaseToken")
        private final String purchaseToken;

        public CheckProductPurchaseModel(String purchaseToken) {
            super(null);
            Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
            this.purchaseToken = purchaseToken;
        }

        @Override
        public String toString() {
            return "CheckProductPurchaseModel(purchaseToken=" + this.purchaseToken + ')';
        }

        @Override
        public int hashCode() {
            return this.purchaseToken.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckProductPurchaseModel)) {
                return false;
            }
            CheckProductPurchaseModel checkProductPurchaseModel = (CheckProductPurchaseModel) other;
            if (!Intrinsics.areEqual(this.purchaseToken, checkProductPurchaseModel.purchaseToken)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Carries an optional Code and a required primitive OrderId. The JSON keys "Code" and
     * "OrderId" are capitalised as written.
     */
    public static final class DiscountCode extends Send {

        @SerializedName("Code")
        private final String Code;
        // Bit 1 of mask leaves Code as null.
        public DiscountCode(String code, long orderId, int mask, DefaultConstructorMarker marker) {
            // No other bit is tested, and orderId always passes through. With bit 1 set, a
            // non-null code argument is also discarded, so mask 1 with "SALE" still yields a null
            // Code.
            this((mask & 1) != 0 ? null : code, orderId);
        }

        @SerializedName("OrderId")
        private final long OrderId;

        /**
         * Code gets no null check, unlike the required strings elsewhere, which is why hashCode
         * and equals guard it.
         */
        public DiscountCode(String Code, long OrderId) {
            super(null);
            this.Code = Code;
            this.OrderId = OrderId;
        }

        @Override
        public String toString() {
            return "DiscountCode(Code=" + this.Code + ", OrderId=" + this.OrderId + ')';
        }

        @Override
        public int hashCode() {
            String code = this.Code;
            // Example: Code null and OrderId 5 give 0*31 + 5 = 5. Long.hashCode XORs the high and
            // low 32 bits, so order ids above 2^32 still vary the result.
            return ((code == null ? 0 : code.hashCode()) * 31) + Long.hashCode(this.OrderId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DiscountCode)) {
                return false;
            }
            DiscountCode discountCode = (DiscountCode) other;
            if (!Intrinsics.areEqual(this.Code, discountCode.Code)) {
                return false;
            }
            if (this.OrderId != discountCode.OrderId) {
                return false;
            }
            return true;
        }
    }

    /**
     * Not a Send subtype. Only subject is required, and the other five strings may be null.
     */
    public static final class SendFeedbackBody {

        @SerializedName("fullName")
        private final String fullName;
        @SerializedName("mobile")
        private final String mobile;
        @SerializedName("email")
        private final String email;
        @SerializedName("feedbackType")
        private final String feedbackType;
        @SerializedName("body")
        private final String body;
        @SerializedName("subject")
        private final String subject;

        public SendFeedbackBody(String fullName, String mobile,
                                String email, String feedbackType,
                                String body, String subject) {
            super();
            Intrinsics.checkNotNullParameter(subject, "subject");
            this.fullName = fullName;
            this.mobile = mobile;
            this.email = email;
            this.feedbackType = feedbackType;
            this.body = body;
            this.subject = subject;
        }

        @Override
        public String toString() {
            return "SendFeedbackBody(fullName=" + this.fullName + ", mobile=" + this.mobile + ", email=" + this.email
                    + ", feedbackType=" + this.feedbackType + ", body=" + this.body + ", subject=" + this.subject + ')';
        }

        @Override
        public int hashCode() {
            String fullName = this.fullName;
            int result = (fullName == null ? 0 : fullName.hashCode()) * 31;
            String mobile = this.mobile;
            result = (result + (mobile == null ? 0 : mobile.hashCode())) * 31;
            String email = this.email;
            result = (result + (email == null ? 0 : email.hashCode())) * 31;
            String feedbackType = this.feedbackType;
            result = (result + (feedbackType == null ? 0 : feedbackType.hashCode())) * 31;
            String body = this.body;
            // Each null optional field adds 0 before the next multiply. With all five null and
            // subject "", every step adds 0 and the result is 0.
            return (result + (body == null ? 0 : body.hashCode())) * 31 + this.subject.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendFeedbackBody)) {
                return false;
            }
            SendFeedbackBody sendFeedbackBody = (SendFeedbackBody) other;
            if (!Intrinsics.areEqual(this.fullName, sendFeedbackBody.fullName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mobile, sendFeedbackBody.mobile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, sendFeedbackBody.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.feedbackType, sendFeedbackBody.feedbackType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.body, sendFeedbackBody.body)) {
                return false;
            }
            return Intrinsics.areEqual(this.subject, sendFeedbackBody.subject);
        }
    }

    /**
     * issueItemId is a boxed Integer so it can be null. Neither argument is null-checked, so
     * either may be absent.
     */
    public static final class SendPlayerFeedbackBody {

        @SerializedName("issueItemId")
        private final Integer issueItemId;

        @SerializedName("body")
        private final String body;

        public SendPlayerFeedbackBody(Integer issueItemId, String body) {
            this.issueItemId = issueItemId;
            this.body = body;
        }

        @Override
        public String toString() {
            return "SendPlayerFeedbackBody(issueItemId=" + this.issueItemId + ", body=" + this.body + ')';
        }

        @Override
        public int hashCode() {
            Integer issueItemId = this.issueItemId;
            int result = (issueItemId == null ? 0 : issueItemId.hashCode()) * 31;
            String body = this.body;
            return result + (body == null ? 0 : body.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendPlayerFeedbackBody)) {
                return false;
            }
            SendPlayerFeedbackBody sendPlayerFeedbackBody = (SendPlayerFeedbackBody) other;
            // areEqual calls Integer.equals, which compares values, not box identity, so two
            // separately boxed ids of 1000 still match.
            if (!Intrinsics.areEqual(this.issueItemId, sendPlayerFeedbackBody.issueItemId)) {
                return false;
            }
            return Intrinsics.areEqual(this.body, sendPlayerFeedbackBody.body);
        }
    }

    /**
     * All three values are required. The keys "Password", "TokenId" and "Code" are capitalised
     * even though the Java fields are not.
     */
    public static final class ChangePasswordRequest extends Send {
        @SerializedName("Password")
        private final String password;

        @SerializedName("TokenId")
        private final String tokenId;

        @SerializedName("Code")
        private final String code;

        public ChangePasswordRequest(String password, String tokenId, String code) {
            super(null);
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(tokenId, "tokenId");
            Intrinsics.checkNotNullParameter(code, "code");
            this.password = password;
            this.tokenId = tokenId;
            this.code = code;
        }

        @Override
        public String toString() {
            return "ChangePasswordRequest(password=" + this.password + ", tokenId=" + this.tokenId + ", code=" + this.code + ')';
        }

        @Override
        public int hashCode() {
            // No null guards are needed because the constructor rejected nulls for all three
            // fields.
            return (((this.password.hashCode() * 31) + this.tokenId.hashCode()) * 31) + this.code.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChangePasswordRequest)) {
                return false;
            }
            ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) other;
            if (!Intrinsics.areEqual(this.password, changePasswordRequest.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tokenId, changePasswordRequest.tokenId)) {
                return false;
            }
            return Intrinsics.areEqual(this.code, changePasswordRequest.code);

        }
    }

    /**
     * Carries one required password, written under the capitalised key "Password".
     */
    public static final class ResetPasswordRequest extends Send {
        @SerializedName("Password")
        private final String password;

        public ResetPasswordRequest(String password) {
            super(null);
            Intrinsics.checkNotNullParameter(password, "password");
            this.password = password;
        }

        @Override
        public String toString() {
            return "ResetPasswordRequest(password=" + this.password + ')';
        }

        @Override
        public int hashCode() {
            return this.password.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResetPasswordRequest)) {
                return false;
            }
            ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest) other;

            return Intrinsics.areEqual(this.password, resetPasswordRequest.password);
        }
    }

    /**
     * The JSON keys ("appVersion", "platform", "udid", "token") drop the m prefix the Java fields
     * carry. toString still prints the prefixed field names.
     */
    public static final class UpdateFcmTokenModel extends Send {
        @SerializedName("appVersion")
        private final String mAppVersion;
        @SerializedName("platform")
        private final String mPlatform;
        @SerializedName("udid")
        private final String mUdid;
        @SerializedName("token")
        private final String mToken;

        // Bit 2 of mask makes the platform default to "Android".
        public UpdateFcmTokenModel(String appVersion, String platform, String udid, String token, int mask, DefaultConstructorMarker marker) {
            // No other bit is tested, so appVersion, udid and token pass through unchanged and are
            // still null-checked by the four-argument constructor, as platform is when bit 2 is
            // clear.
            this(appVersion, (mask & 2) != 0 ? "Android" : platform, udid, token);
        }

        public UpdateFcmTokenModel(String mAppVersion, String mPlatform, String mUdid, String mToken) {
            super(null);
            Intrinsics.checkNotNullParameter(mAppVersion, "mAppVersion");
            Intrinsics.checkNotNullParameter(mPlatform, "mPlatform");
            Intrinsics.checkNotNullParameter(mUdid, "mUdid");
            Intrinsics.checkNotNullParameter(mToken, "mToken");
            this.mAppVersion = mAppVersion;
            this.mPlatform = mPlatform;
            this.mUdid = mUdid;
            this.mToken = mToken;
        }

        @Override
        public String toString() {
            return "UpdateFcmTokenModel(mAppVersion=" + this.mAppVersion + ", mPlatform=" + this.mPlatform + ", mUdid=" + this.mUdid + ", mToken=" + this.mToken + ')';
        }

        @Override
        public int hashCode() {
            // All four fields are non-null after construction, so the chain folds them directly in
            // declaration order.
            return (((((this.mAppVersion.hashCode() * 31) + this.mPlatform.hashCode()) * 31) + this.mUdid.hashCode()) * 31) + this.mToken.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateFcmTokenModel)) {
                return false;
            }
            UpdateFcmTokenModel updateFcmTokenModel = (UpdateFcmTokenModel) other;
            if (!Intrinsics.areEqual(this.mAppVersion, updateFcmTokenModel.mAppVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mPlatform, updateFcmTokenModel.mPlatform)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mUdid, updateFcmTokenModel.mUdid)) {
                return false;
            }
            return Intrinsics.areEqual(this.mToken, updateFcmTokenModel.mToken);
        }
    }

    /**
     * Pairs a required code with a numeric device id. The key "Code" is capitalised, while
     * "deviceId" is camelCase.
     */
    public static final class CutConfirmCode extends Send {
        @SerializedName("Code")
        private final String code;

        @SerializedName("deviceId")
        private final long deviceId;

        public CutConfirmCode(String code, long deviceId) {
            super(null);
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
            this.deviceId = deviceId;
        }

        @Override
        public String toString() {
            return "CutConfirmCode(code=" + this.code + ", deviceId=" + this.deviceId + ')';
        }

        @Override
        public int hashCode() {
            // Example: code "A" (hash 65) and deviceId 7 give 65*31 + 7 = 2022.
            return (this.code.hashCode() * 31) + Long.hashCode(this.deviceId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CutConfirmCode)) {
                return false;
            }
            CutConfirmCode cutConfirmCode = (CutConfirmCode) other;
            if (!Intrinsics.areEqual(this.code, cutConfirmCode.code)) {
                return false;
            }
            if (this.deviceId != cutConfirmCode.deviceId) {
                return false;
            }
            return true;
        }
    }

    /**
     * Holds one primitive id, so no null check is needed and equality is a plain == on the long.
     */
    public static final class OrderInfo extends Send {
        @SerializedName("PackageProfileId")
        private final long PackageProfileId;

        public OrderInfo(long PackageProfileId) {
            super(null);
            this.PackageProfileId = PackageProfileId;
        }

        @Override
        public String toString() {
            return "OrderInfo(PackageProfileId=" + this.PackageProfileId + ')';
        }

        @Override
        public int hashCode() {
            // Long.hashCode is (int)(v ^ (v >>> 32)). For example, 5 hashes to 5, and 2^32 hashes
            // to 1 because its high word XORs into the low word.
            return Long.hashCode(this.PackageProfileId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderInfo)) {
                return false;
            }
            OrderInfo orderInfo = (OrderInfo) other;
            if (this.PackageProfileId != orderInfo.PackageProfileId) {
                return false;
            }
            return true;
        }

    }


    /**
     * The Java fields are lowercase, but Gson writes them under "OrderId" and "BankType". bankType
     * is required.
     */
    public static final class BankPaymentUrl extends Send {
        @SerializedName("OrderId")
        private final long orderId;

        @SerializedName("BankType")
        private final String bankType;

        public BankPaymentUrl(long orderId, String bankType) {
            super(null);
            Intrinsics.checkNotNullParameter(bankType, "bankType");
            this.orderId = orderId;
            this.bankType = bankType;
        }


        @Override
        public String toString() {
            return "BankPaymentUrl(orderId=" + this.orderId + ", bankType=" + this.bankType + ')';
        }

        @Override
        public int hashCode() {
            // orderId is hashed before bankType, the reverse of DiscountCode's order. Each class
            // only needs its hash to agree with its own equals.
            return (Long.hashCode(this.orderId) * 31) + this.bankType.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BankPaymentUrl)) {
                return false;
            }
            BankPaymentUrl bankPaymentUrl = (BankPaymentUrl) other;
            if (this.orderId != bankPaymentUrl.orderId) {
                return false;
            }

            return Intrinsics.areEqual(this.bankType, bankPaymentUrl.bankType);
        }
    }

}
