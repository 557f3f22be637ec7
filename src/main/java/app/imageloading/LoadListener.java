/*
 * Callbacks for the outcome of a Glide load, one for failure and one for a ready resource; each
 * returns a boolean.
 */
package app.imageloading;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface LoadListener {

   boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource);

   boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);
}
