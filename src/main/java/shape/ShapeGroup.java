/*
 * Holds a named list of shape entries and a hidden flag. When a LottieDrawable asks for content,
 * it builds an r2.d_2 from the drawable, the layer, itself and the contents builder.
 */
package shape;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

import shape.c_2;

public class ShapeGroup implements c_2 {

  private final String name;
  private final List shapes;
  private final boolean hidden;

  public ShapeGroup(String name, List shapes, boolean hidden) {
    this.name = name;
    // The list is stored as given and not copied.
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override
  public r2.c_2 a(
        LottieDrawable drawable,
        p2.h_2 contentsBuilder,
        com.airbnb.lottie.model.layer.a_2 layer) {
    return new r2.d_2(drawable, layer, this, contentsBuilder);
  }

  public List getShapes() {
    return shapes;
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public String toString() {
    // Prints the name and each shape through Arrays.toString, and throws if shapes is null.
    return "ShapeGroup{"
        + "name='" + name
        + "' Shapes: " + Arrays.toString(shapes.toArray())
        + '}';
  }
}
