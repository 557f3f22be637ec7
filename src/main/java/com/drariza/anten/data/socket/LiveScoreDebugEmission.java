/*
 * Models one item emitted by a debug live-score simulation in one of two forms. Raw pairs a target
 * string with a Gson JsonElement payload, and Typed wraps any non-null event object. Both
 * constructors reject null arguments through Intrinsics.checkNotNullParameter, which throws, so
 * equals, hashCode and the getters can rely on non-null fields.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;

public interface LiveScoreDebugEmission {

    public static final class Raw implements LiveScoreDebugEmission {
        private final JsonElement payload;
        private final String target;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Raw)) {
                return false;
            }
            Raw raw = (Raw) other;
            if (!Intrinsics.areEqual(this.target, raw.target)) {
                return false;
            }
            return Intrinsics.areEqual(this.payload, raw.payload);
        }

        @Override
        public int hashCode() {
            // Hashes target, then payload, in the order equals compares them. Gson's JsonElement
            // types compare by content, so two separately parsed copies of the same JSON are equal
            // and hash alike.
            return (this.target.hashCode() * 31) + this.payload.hashCode();
        }

        @Override
        public String toString() {
            return "Raw(target=" + this.target + ", payload=" + this.payload + ')';
        }

        public Raw(String target, JsonElement payload) {
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.target = target;
            this.payload = payload;
        }

        public final JsonElement getPayload() {
            return this.payload;
        }

        public final String getTarget() {
            return this.target;
        }
    }

    public static final class Typed implements LiveScoreDebugEmission {
        private final Object event;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Typed)) {
                return false;
            }
            Typed typed = (Typed) other;
            // Equality and hashing defer entirely to the wrapped event, so two Typed values match
            // when their events are equal.
            return Intrinsics.areEqual(this.event, typed.event);
        }

        @Override
        public int hashCode() {
            return this.event.hashCode();
        }

        @Override
        public String toString() {
            return "Typed(event=" + this.event + ')';
        }

        /**
         * event is declared as Object, so any non-null type is accepted, and its own equals and
         * hashCode decide Typed equality.
         */
        public Typed(Object event) {
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        public final Object getEvent() {
            return this.event;
        }
    }
}
