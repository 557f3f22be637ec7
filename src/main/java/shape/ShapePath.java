/*
 * Holds a named path entry with an index, the v2.h_2 path data and a hidden flag. It builds an r_2
 * for a drawable and layer and does not use the contents builder.
 */
package shape;

import com.airbnb.lottie.LottieDrawable;

import r2.r_2;

import shape.c_2;

public class ShapePath implements c_2 {

  private final String name;
  private final int index;
  private final v2.h_2 shapePath;
  private final boolean hidden;

  public ShapePath(String name, int index, v2.h_2 shapePath, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapePath = shapePath;
    this.hidden = hidden;
  }

  @Override
  public r2.c_2 a(
        LottieDrawable drawable,
        p2.h_2 contentsBuilder,
        com.airbnb.lottie.model.layer.a_2 layer) {
    return new r_2(drawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public v2.h_2 getShapePath() {
    return shapePath;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public String toString() {
    // Prints only the name and the index; the path data and the hidden flag are left out.
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
