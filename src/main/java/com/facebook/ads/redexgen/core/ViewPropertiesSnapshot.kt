/*
 * Carries root and per-key child containment, plus the view id, from snapshot to restore.
 */
package com.facebook.ads.redexgen.core

internal class ViewPropertiesSnapshot(
    val root: ContainmentState,
    val children: Map<String, ContainmentState>,
    val viewId: Long?
)
