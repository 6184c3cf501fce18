/*
 * An icon button that opens a dropdown listing every SourceMode by its name. Choosing an entry
 * closes the menu and reports the choice through onModeClick. Whether the menu is open lives only
 * in remembered state here, so the menu starts closed whenever this composable enters composition.
 */
package com.telriro.anime.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.telriro.anime.R
import com.telriro.anime.util.SourceMode

/** 切换番剧源的按钮与菜单；mode 以主题色显示 */
@Composable
fun SourceModeMenu(
    mode: SourceMode,
    onModeClick: (SourceMode) -> Unit,
) {
    var showSources by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { showSources = true }) {
            Icon(Icons.Default.SwapHoriz, stringResource(R.string.switch_source))
        }
        DropdownMenu(expanded = showSources, onDismissRequest = { showSources = false }) {
            // Items follow the enum's declaration order. The current mode is tinted with the
            // primary colour and the others use the default text colour. Picking the current mode
            // still calls onModeClick.
            SourceMode.entries.forEach {
                DropdownMenuItem(
                    text = {
                        Text(it.name, color = if (it == mode) MaterialTheme.colorScheme.primary else Color.Unspecified)
                    },
                    onClick = {
                        showSources = false
                        onModeClick(it)
                    },
                )
            }
        }
    }
}
