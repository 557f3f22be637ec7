/*
 * Receives a finished Glide Resource or a GlideException; getResource returns an Object.
 */
package app.imageloading;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceCallback {

   void onResourceReady(Resource resource, DataSource dataSource, boolean isFirstResource);

   void onLoadFailed(GlideException e);

   Object getResource();
}
