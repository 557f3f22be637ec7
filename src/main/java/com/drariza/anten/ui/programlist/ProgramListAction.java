/*
 * Represents actions on the program list as a closed family of immutable value types. OpenBrowser
 * carries a URL string and NavigateToProgramId carries a numeric id. Each subtype derives equals,
 * hashCode and toString from its single field, so two actions with the same payload compare equal.
 */
package com.drariza.anten.ui.programlist;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProgramListAction {
    /**
     * The marker is ignored; subclasses pass null and this only delegates to the private
     * no-argument constructor.
     */
    public ProgramListAction(DefaultConstructorMarker marker) {
        this();
    }

    private ProgramListAction() {}

    public static final class OpenBrowser extends ProgramListAction {
        private final String url;

        public OpenBrowser(String url) {
            super(null);
            // A null url throws at construction, which is why hashCode can call url.hashCode()
            // without a check.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProgramListAction.OpenBrowser)) {
                return false;
            } else {
                ProgramListAction.OpenBrowser action = (ProgramListAction.OpenBrowser) other;
                // Equality depends only on url content, not identity.
                return Intrinsics.areEqual(this.url, action.url);
            }
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            // Produces text such as OpenBrowser(url=x) for a url of x.
            StringBuilder builder = new StringBuilder("OpenBrowser(url=");
            builder.append(this.url);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class NavigateToProgramId extends ProgramListAction {
        private final long programId;

        public NavigateToProgramId(long programId) {
            super(null);
            this.programId = programId;
        }

        public final long getProgramId() {
            return this.programId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProgramListAction.NavigateToProgramId)) {
                return false;
            } else {
                ProgramListAction.NavigateToProgramId action = (ProgramListAction.NavigateToProgramId) other;
                // Compares raw ids. For example, two actions built with 42L are equal and both
                // hash to Long.hashCode(42L), which is 42.
                return this.programId == action.programId;
            }
        }

        public int hashCode() {
            return Long.hashCode(this.programId);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("NavigateToProgramId(programId=");
            builder.append(this.programId);
            builder.append(')');
            return builder.toString();
        }
    }
}
