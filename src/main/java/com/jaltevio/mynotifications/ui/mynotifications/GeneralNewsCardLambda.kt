/*
 * Composes card content that shows a checkbox beside the general_news label, inside a row. The row
 * node is built by hand: its measure policy, composition locals, composite key hash and modifier
 * are pushed into a reusable layout node between startReusableNode and endNode, and the checkbox
 * and text are emitted as that node's children. Colours come from the AppTheme selection palette.
 */
package com.jaltevio.mynotifications.ui.mynotifications

import b0.Arrangement
import b0.RowKt
import designsystem.CardScope
import e1.ComposablesKt
import e1.Composer
import e1.ComposerKt
import e1.Updater
import kotlin.Function1
import kotlin.Function3
import p2.ComposeUiNode
import r1.Alignment
import r1.ComposedModifierKt
import r1.Modifier
import resources.R
import u2.stringResource
import app.palette.AppTheme
import z0.CheckboxDefaults
import z0.CheckboxKt
import z0.TextKt

internal object GeneralNewsCardLambda : Function3<CardScope, Composer, Int, Unit> {
    private fun onToggle(
        checked: Boolean,
    ) {
    }

    override fun invoke(
        cardScope: CardScope,
        composer: Composer,
        changed: Int,
    ) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1805940608,
                changed,
                -1,
                "com.jaltevio.mynotifications.ui.mynotifications.ComposableSingletons\$MyNotificationsScreenKt.lambda-2.<anonymous> (MyNotificationsScreen.kt:258)",
            )
        }
        // Row layout node holding the checkbox and its label
        val verticalAlignment = Alignment.Companion.i()
        val modifier = Modifier
        val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is made from the factory; on later passes the existing
        // node is reused and the updater writes its properties again.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied only when inserting or when it differs from the remembered
        // value. For example, a stored 42 against a new 42 leaves the node untouched, while a new
        // 43 is stored and applied.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        updater.set(materializedModifier, ComposeUiNode.SetModifier)
        // The checked and checkmark colours come from the selection palette, and the disabled
        // selection colour is passed in two slots.
        val checkboxColors =
            CheckboxDefaults.colors(
                AppTheme.colors(composer, AppTheme.`$stable`).selection().checked(),
                0L,
                AppTheme.colors(composer, AppTheme.`$stable`).selection().checkmark(),
                AppTheme.colors(composer, AppTheme.`$stable`).selection().disabled(),
                AppTheme.colors(composer, AppTheme.`$stable`).selection().disabled(),
                0L,
                composer,
                CheckboxDefaults.`$stable` shl 18,
                34,
            )
        // Composer.Empty means nothing has been remembered yet in this replace group. The callback
        // is therefore built once and then reused, which keeps the checkbox's callback argument
        // the same object across recompositions.
        composer.startReplaceGroup(-792981555)
        var onCheckedChange = composer.rememberedValue()
        if (onCheckedChange === Composer.Empty) {
            onCheckedChange = Function1 { checked: Boolean ->
                onToggle(checked = checked)
            }
            composer.updateRememberedValue(onCheckedChange)
        }
        composer.endReplaceGroup()
        // The checked value is the constant true, so the box shows as checked on every
        // composition.
        CheckboxKt.Checkbox(
            true,
            onCheckedChange as Function1<Boolean, Unit>,
            null,
            false,
            checkboxColors,
            null,
            composer,
            3126,
            36,
        )
        // The label is drawn with the disabled selection colour, which is also given to the
        // checkbox, and with the theme body style.
        val generalNewsText = stringResource(R.string.general_news, composer, 0)
        val textStyle = AppTheme.typography(composer, AppTheme.`$stable`).body()
        TextKt.Text(
            generalNewsText,
            null,
            AppTheme.colors(composer, AppTheme.`$stable`).selection().disabled(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            0,
            0,
            0xfffa,
        )
        // This call pairs with startReusableNode above, so the checkbox and text stay children of
        // this row node.
        composer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
