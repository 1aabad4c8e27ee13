package com.evrimex.threecommas.presentation.local_html_viewer

import androidx.annotation.StringRes
import commas.api.monolith.presentation.base.nav.NavigationData
import kotlinx.parcelize.Parcelize
import legal.LegalDocument

/** Opens [localHtml] (a page bundled in the assets) under the toolbar title [titleRes]. */
@Parcelize
data class LocalHtmlViewerNavData(
    val localHtml: LegalDocument,
    @StringRes val titleRes: Int,
) : NavigationData
