/*
 * Static helpers that forward to RenderNode setters. setRenderNodePosition always anchors the node
 * at the origin, so only its width and height vary.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
  public static void init() {}

  public static void setRenderNodeScaleX(RenderNode node, float scaleX) {
    node.setScaleX(scaleX);
  }

  public static void setRenderNodeAlpha(RenderNode node, float alpha) {
    node.setAlpha(alpha);
  }

  public static void setRenderNodePosition(RenderNode node, int width, int height) {
    node.setPosition(0, 0, width, height);
  }
}
