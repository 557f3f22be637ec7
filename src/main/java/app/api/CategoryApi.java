package app.api;

import network.ApiCall;

/**
 * Category metadata; every call except getCategories takes a category id.
 */
public interface CategoryApi {
    ApiCall getCategories(String spec);

    ApiCall getCategory(String categoryId);

    ApiCall getCategoryItems(String categoryId);

    ApiCall getCategoryFilters(String categoryId);

    ApiCall getCategoryBanners(String categoryId);

    ApiCall getCategoryTypes(String categoryId);
}
