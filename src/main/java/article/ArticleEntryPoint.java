/*
 * Declares one member-injection method that a component must implement for
 * ArchiveProgramInfoDetailFragment, filling that fragment's injected fields.
 */
package article;

import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailFragment;

/**
 * Injection hook of the fragment component for ArchiveProgramInfoDetailFragment, listed in app/FeatureComponent.
 */
public interface ArticleEntryPoint {
    void inject(ArchiveProgramInfoDetailFragment archiveProgramInfoDetailFragment);
}
