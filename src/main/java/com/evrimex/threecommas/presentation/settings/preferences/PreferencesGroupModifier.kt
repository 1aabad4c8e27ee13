/*
 * Extends a caller's Modifier into a full-width card with 16dp horizontal insets, corners rounded
 * by the group_radius dimension, and the theme's group background colour.
 */
package com.evrimex.threecommas.presentation.settings.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.evrimex.threecommas.R
import theme.groupBackground

// Full-width rounded card styling used for preference groups.
internal object PreferencesGroupModifier {

    /**
     * Padding comes before clip and background, so the inset stays outside the card and the colour
     * fills only the rounded shape. It must run in composition because dimensionResource and
     * MaterialTheme read composition locals.
     */
    @Composable
    operator fun invoke(modifier: Modifier) =
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.group_radius)))
            .background(groupBackground(MaterialTheme.colors))
}
