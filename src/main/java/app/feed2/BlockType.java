/*
 * Models the kinds of content block a feed item can hold, each kind carrying a lowercase name
 * string. Fixed kinds are singleton subclasses whose equals matches any instance of the same
 * subclass and whose hashCode is a per-class constant. Factory.fromName maps an incoming name to
 * the matching singleton. Any name that matches none of them becomes a CustomType wrapping that
 * name, so the lookup never fails.
 */
package app.feed2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockType {
   public static final Factory Companion = new Factory(null);
   /**
    * Name string compared against incoming names in Factory.fromName; it is set once at
    * construction and never changed.
    */
   private final String name;

   /**
    * Delegates to the private name-only constructor; the marker argument is ignored, and every
    * subclass here passes null.
    */
   public BlockType(String name, DefaultConstructorMarker marker) {
      this(name);
   }

   private BlockType(String name) {
      this.name = name;
   }

   public final String getName() {
      return this.name;
   }

   public static final class Blockquote extends BlockType {
      public static final Blockquote INSTANCE = new Blockquote();

      private Blockquote() {
         // This exact string is what fromName compares against, so input must match it character
         // for character to resolve to this singleton.
         super("blockqoute", null);
      }

      public boolean equals(Object other) {
         // Equality is by subclass, not identity, so any Blockquote instance equals INSTANCE; the
         // constant hashCode below keeps hashing consistent with that.
         return this == other ? true : other instanceof Blockquote;
      }

      public int hashCode() {
         return -1279083090;
      }

      public String toString() {
         return "Blockquote";
      }
   }

   public static final class Break extends BlockType {
      public static final Break INSTANCE = new Break();

      private Break() {
         super("break", null);
      }

      public boolean equals(Object other) {
         return this == other ? true : other instanceof Break;
      }

      public int hashCode() {
         return -2012946944;
      }

      public String toString() {
         return "Break";
      }
   }

   public static final class Button extends BlockType {
      public static final Button INSTANCE = new Button();

      private Button() {
         super("button", null);
      }

      public boolean equals(Object other) {
         return this == other ? true : other instanceof Button;
      }

      public int hashCode() {
         return 2026390097;
      }

      public String toString() {
         return "Button";
      }
   }

   /**
    * Holds names that fromName could not match, kept as given; for example, fromName("Gallery")
    * yields a CustomType whose getName() is "Gallery".
    */
   public static final class CustomType extends BlockType {
      public CustomType(String typeName) {
         super(typeName, null);
         // Null is rejected here, which is why fromName substitutes an empty string before
         // constructing.
         Intrinsics.checkNotNullParameter(typeName, "typeName");
      }
   }

   public static final class Divider extends BlockType {
      public static final Divider INSTANCE = new Divider();

      private Divider() {
         super("divider", null);
      }

      public boolean equals(Object other) {
         return this == other ? true : other instanceof Divider;
      }

      public int hashCode() {
         return -173450278;
      }

      public String toString() {
         return "Divider";
      }
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Tries each fixed kind in turn (image, text, button, break, table, divider, video,
       * blockquote) and returns the first whose name equals the input exactly and
       * case-sensitively. For example, "video" returns Video.INSTANCE, while "Video" falls through
       * to CustomType("Video").
       */
      public final BlockType fromName(String name) {
         BlockType type = Image.INSTANCE;
         if(!Intrinsics.areEqual(name, type.getName())) {
            type = Text.INSTANCE;
            if(!Intrinsics.areEqual(name, type.getName())) {
               type = Button.INSTANCE;
               if(!Intrinsics.areEqual(name, type.getName())) {
                  type = Break.INSTANCE;
                  if(!Intrinsics.areEqual(name, type.getName())) {
                     type = Table.INSTANCE;
                     if(!Intrinsics.areEqual(name, type.getName())) {
                        type = Divider.INSTANCE;
                        if(!Intrinsics.areEqual(name, type.getName())) {
                           type = Video.INSTANCE;
                           if(!Intrinsics.areEqual(name, type.getName())) {
                              type = Blockquote.INSTANCE;
                              if(!Intrinsics.areEqual(name, type.getName())) {
                                 // The input is wrapped rather than rejected, and null becomes an
                                 // empty name because CustomType does not accept null.
                                 type = new CustomType(name == null ? "" : name);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return type;
      }
   }

   public static final class Image extends BlockType {
      public static final Image INSTANCE = new Image();

      private Image() {
         super("image", null);
      }

      public boolean equals(Object other) {
         return this == other ? true : other instanceof Image;
      }

      public int hashCode() {
         return -2006634916;
      }

      public String toString() {
         return "Image";
      }
   }

   public static final class Table extends BlockType {
      public static final Table INSTANCE = new Table();

      private Table() {
         super("table", null);
      }

      public boolean equals(Object other) {
         return this == other ? true : other instanceof Table;
      }

      public int hashCode() {
         return -1996832561;
      }

      public String toString() {
         return "Table";
      }
   }

   public static final class Text extends BlockType {
      public static final Text INSTANCE = new Text();

      private Text() {
         super("text", null);
      }

      public boolean equals(Object other) {
         return this == other ? true : other instanceof Text;
      }

      public int hashCode() {
         return -1311335412;
      }

      public String toString() {
         return "Text";
      }
   }

   public static final class Video extends BlockType {
      public static final Video INSTANCE = new Video();

      private Video() {
         super("video", null);
      }

      public boolean equals(Object other) {
         return this == other ? true : other instanceof Video;
      }

      public int hashCode() {
         return -1994745476;
      }

      public String toString() {
         return "Video";
      }
   }
}
