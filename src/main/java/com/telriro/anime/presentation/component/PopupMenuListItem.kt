/*
 * Shows caller-supplied content that runs onClick on a tap, while a long press gives haptic
 * feedback and opens a one-item dropdown menu. Picking that item closes the menu and then calls
 * onMenuItemClick. Whether the menu is open is held in local remembered state.
 */
package com.telriro.anime.presentation.component

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.telriro.anime.R

@Composable
fun PopupMenuListItem(
    content: @Composable () -> Unit,
    menuText: String,
    onClick: () -> Unit,
    onMenuItemClick: () -> Unit,
) {
    // Starts closed and keeps its value across recompositions; a long press sets it to true, and
    // dismissing the menu or picking the item sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current

    Box(
        modifier = Modifier.combinedClickable(
            onClick = onClick,
            onLongClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                expanded = true
            },
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
        // Placed inside the Box, so the offset is measured from the Box's top-start corner; for
        // example, a 90dp cover height gives an x offset of about 160dp plus small padding.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            // Opens the menu just past the 16:9 cover image
            offset = DpOffset(
                dimensionResource(R.dimen.image_cover_height) * 1.778f +
                    dimensionResource(R.dimen.small_padding),
                (-40).dp,
            ),
        ) {
            // The menu is closed before the callback runs.
            DropdownMenuItem(
                text = {
                    Text(
                        menuText,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                },
                onClick = {
                    expanded = false
                    onMenuItemClick()
                },
            )
        }
    }
}
