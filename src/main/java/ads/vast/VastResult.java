/*
 * States for an ad load: three shared singletons (Idle, Empty and Loading), plus Ready, which
 * carries a payload, and Failed, which carries an optional message and throwable. Each subclass
 * reaches the base through super(null). That passes a null marker to the public constructor, which
 * in turn calls the private no-argument one.
 */
package ads.vast;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class VastResult {


    /**
     * Requires a non-null payload and compares, hashes and prints only that payload.
     */
    public static final class Ready extends VastResult {
        @NotNull
        private final VastResult2.Success payload;

        public Ready(@NotNull VastResult2.Success payload) {
            super(null);
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.payload = payload;
        }

        @NotNull
        public final VastResult2.Success getPayload() {
            return this.payload;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Ready)) return false;
            Ready that = (Ready) other;
            if (!Intrinsics.areEqual(this.payload, that.payload)) return false;
            return true;
        }

        public int hashCode() {
            return this.payload.hashCode();
        }

        public String toString() {
            VastResult2.Success payload = this.payload;
            return "Ready(payload=" + payload + ")";
        }
    }

    /**
     * Both parts are optional. Throwable does not override equals, so two failures with the same
     * message but separate throwable instances are unequal.
     */
    public static final class Failed extends VastResult {
        @Nullable
        private final String message;

        @Nullable
        private final Throwable throwable;

        public Failed(@Nullable String message, @Nullable Throwable throwable) {
            super(null);
            this.message = message;
            this.throwable = throwable;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Failed)) return false;
            Failed that = (Failed) other;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
            return true;
        }

        public int hashCode() {
            int hash = this.message == null ? 0 : this.message.hashCode();
            return hash * 31 + (this.throwable == null ? 0 : this.throwable.hashCode());
        }

        public String toString() {
            String message = this.message;
            Throwable throwable = this.throwable;
            return "Failed(message=" + message + ", throwable=" + throwable + ")";
        }
    }

    public static final class Idle extends VastResult {

        /**
         * Idle, Empty and Loading each keep a private constructor and one shared INSTANCE and do
         * not override equals. Identity comparison against INSTANCE is therefore how a caller
         * tests for them.
         */
        @NotNull
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Empty extends VastResult {

        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Loading extends VastResult {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    /**
     * The marker is never read; this constructor only forwards to the private one.
     */
    public VastResult(DefaultConstructorMarker marker) {
        this();
    }

    private VastResult() {
    }
}
