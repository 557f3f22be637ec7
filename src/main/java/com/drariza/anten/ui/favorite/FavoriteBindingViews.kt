package com.drariza.anten.ui.favorite

import app.databinding.FavoritesBinding
import com.google.android.material.textview.MaterialTextView

// The favorites search sheet's binding (fragment_search_favorites) carries decompiled field names;
// the sheet reads the hint above the selected favorites as its description.
internal val FavoritesBinding.textDescriptionSelectFavorites: MaterialTextView get() = messageText
