/*
 * Lays out one list row: a fixed-height surface holding a horizontal row, with a cropped cover
 * image on the left and the caller's content after it. The image fills the row's height, so its
 * width follows from its aspect ratio, and content gets whatever width is left.
 */
package com.telriro.anime.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telriro.anime.R

/** 列表中的一行：16:9 的封面，右侧为 content；与播放历史的行同高同样式 */
@Composable
fun CoverListItem(
    modifier: Modifier = Modifier,
    img: String,
    content: @Composable () -> Unit,
) {
    // The height comes from a dimension resource, not from the content, so every row in a list has
    // the same height however much text content draws.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.history_item_height)),
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.small_padding),
                vertical = 4.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.small_padding)),
            verticalAlignment = Alignment.Top,
        ) {
            // The image takes the row's full inner height at a 1.778 width-to-height ratio. For
            // example, with a 90 dp tall inner area it is about 160 dp wide. Crop scaling fills
            // that box and cuts off any overflow, and the image fades in over 500 ms.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(img)
                    .crossfade(500)
                    .build(),
                contentDescription = stringResource(R.string.lbl_anime_img),
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1.778f)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.history_cover_radius))),
                contentScale = ContentScale.Crop
            )
            // content is placed after the image and the spacing, top-aligned with the cover, and
            // takes the remaining width.
            content()
        }
    }
}
