/*
 * Represents an outcome as one of two nested cases: Failure carries an optional message and
 * throwable, and Success carries a VastDocument plus raw XML text. The base class is abstract and
 * its no-argument constructor is private. The nested cases reach that constructor through the
 * public one that takes a DefaultConstructorMarker, passing null. Callers tell the cases apart
 * with instanceof and read data through each case's getters.
 */
package ads.vast;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class VastResult2 {
   
   private VastResult2() {
   }
   
   // Constructor used by the nested result types.
   public VastResult2(DefaultConstructorMarker marker) {
      // The marker argument is ignored; it only gives this constructor a signature distinct from
      // the private one it delegates to.
      this();
   }
   
   public static final class Failure extends VastResult2 {
      @org.jetbrains.annotations.Nullable
      private final String message;
      @org.jetbrains.annotations.Nullable
      private final Throwable throwable;
      
      public Failure(@org.jetbrains.annotations.Nullable String message, @org.jetbrains.annotations.Nullable Throwable throwable) {
         // Both fields may be null, so a Failure with neither message nor throwable can be built.
         super((DefaultConstructorMarker)null);
         this.message = message;
         this.throwable = throwable;
      }
      
      @org.jetbrains.annotations.Nullable
      public final String getMessage() {
         return this.message;
      }
      
      @org.jetbrains.annotations.Nullable
      public final Throwable getThrowable() {
         return this.throwable;
      }
      
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof VastResult2.Failure)) {
            return false;
         } else {
            VastResult2.Failure that = (VastResult2.Failure)other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
               return false;
            } else if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
               return false;
            } else {
               return true;
            }
         }
      }
      
      public int hashCode() {
         int result = (this.message == null ? 0 : this.message.hashCode()) * 31;
         return result + (this.throwable != null ? this.throwable.hashCode() : 0);
      }
      
      @org.jetbrains.annotations.NotNull
      public String toString() {
         return "Failure(message=" + this.message + ", throwable=" + this.throwable + ")";
      }
   }
   
   public static final class Success extends VastResult2 {
      @org.jetbrains.annotations.NotNull
      private final VastDocument vastDocument;
      @org.jetbrains.annotations.NotNull
      private final String rawXml;
      
      public Success(@org.jetbrains.annotations.NotNull VastDocument vastDocument, @org.jetbrains.annotations.NotNull String rawXml) {
         super((DefaultConstructorMarker)null);
         // Unlike Failure, both fields are required, so a null document or XML string throws here.
         Intrinsics.checkNotNullParameter(vastDocument, "vastDocument");
         Intrinsics.checkNotNullParameter(rawXml, "rawXml");
         this.vastDocument = vastDocument;
         this.rawXml = rawXml;
      }
      
      @org.jetbrains.annotations.NotNull
      public final VastDocument getVastDocument() {
         return this.vastDocument;
      }
      
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof VastResult2.Success)) {
            return false;
         } else {
            VastResult2.Success that = (VastResult2.Success)other;
            if (!Intrinsics.areEqual(this.vastDocument, that.vastDocument)) {
               // Raw text must match too, so two Successes with equal documents but differing XML
               // text are unequal.
               return false;
            } else if (!Intrinsics.areEqual(this.rawXml, that.rawXml)) {
               return false;
            } else {
               return true;
            }
         }
      }
      
      public int hashCode() {
         return this.vastDocument.hashCode() * 31 + this.rawXml.hashCode();
      }
      
      @org.jetbrains.annotations.NotNull
      public String toString() {
         // The full raw XML is printed, so this string is as long as the input.
         return "Success(vastDocument=" + this.vastDocument + ", rawXml=" + this.rawXml + ")";
      }
   }
}
