/*
 * Builds and shows AlertDialog-based dialogs: free-text and numeric input with live validation,
 * confirmations, lists, progress messages, custom views, and event cards used for errors. Most
 * methods inflate a view binding and call builder.show() first. They then fill in the views and
 * wire listeners that capture the shown dialog so clicks can dismiss it. errorParser turns
 * throwables into display text, resourcesProvider supplies strings, drawables and colours, and
 * eventsInteractor receives plan-limit events from showError instead of a dialog. The two input
 * dialogs share one pattern: a TextWatcher recomputes the help line and the positive button's
 * enabled state on every edit.
 */
package com.evrimex.threecommas.presentation.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.ui2.UrlLinkMovementMethod
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.UIScope
import com.evrimex.threecommas.helpers.ErrorParser
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.focusAndShowKeyboard
import com.evrimex.threecommas.presentation.utils.fromHtml
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.network.exceptions.net.PlanLimitExceedException
import numbers.orZero
import javax.inject.Inject
import ui.binding.AlertTitleBinding
import ui.binding.DialogProgressBinding
import ui.binding.FragmentEventDialogBinding
import ui.binding.GeneralEditDialogBinding
import ui.form.StatusStyles

/**
 * Holds no state beyond the three injected collaborators, so each call builds and shows a new
 * dialog.
 */
@UIScope
class DialogUtils
@Inject constructor(
    private val errorParser: ErrorParser,
    private val resourcesProvider: ResourcesProvider,
    private val eventsInteractor: EventsInteractor
) {
    // Shows a free-text input dialog and returns it already shown. ok gets the raw text on
    // confirm. validationMsg maps the text to an error message, or to null when the text is valid.
    // maxLength both caps typing through a LengthFilter and truncates defaultValue. isCounter
    // turns the help line into a character counter and suppresses the key label.
    fun showValidatedInputDialog(
        context: Context,
        container: ViewGroup,
        ok: (String) -> Unit,
        title: String,
        hint: String,
        key: String = "",
        defaultValue: String? = null,
        maxLength: Int = Int.MAX_VALUE,
        isCounter: Boolean = false,
        validationMsg: (String) -> String? = { null },
        defaultException: Throwable? = null,
        dismissOnOk: Boolean = true
    ): Dialog {
        val dialogView = GeneralEditDialogBinding.inflate(LayoutInflater.from(context), container, false)
        val builder = AlertDialog.Builder(context).setView(dialogView.root)
        // show() creates and displays the dialog before its views are configured; the click
        // listeners below capture this instance so they can dismiss it.
        val dialog = builder.show()
        dialogView.dlgTitle.text = title

        dialogView.dlgPositive.run {
            setOnClickListener {
                ok(dialogView.inputLayout.editText.text.toString())
                // With dismissOnOk false the dialog stays open after ok runs, leaving the caller
                // to dismiss the returned Dialog.
                if (dismissOnOk) dialog.dismiss()
            }
        }

        dialogView.dlgNegative.run {
            setOnClickListener {
                // Cancel always closes the dialog, whatever dismissOnOk is.
                dialog.dismiss()
            }
        }

        with(dialogView.inputLayout) {
            setDefaultEditTextFieldBkgColor(R.color.background_tertiary)
            setButtonBkgColorId(R.color.background_secondary)
            setOnButtonClickListener {
                editText.text?.clear()
            }
            // The initial help line comes from the parsed defaultException message when one is
            // given; otherwise buildHelpMessage may fall back to a counter based on defaultValue.
            setMessage(
                buildHelpMessage(
                    context,
                    defaultException?.let { errorParser.getErrorMessage(it) } ?: "",
                    defaultValue,
                    maxLength,
                    isCounter
                )
            )
            setHint(hint)

            // The key label is set only for non-counter dialogs, so key has no effect when
            // isCounter is true.
            if (!isCounter) setKey(key)
            setFilters(arrayOf(InputFilter.LengthFilter(maxLength)))
            if (defaultValue != null) {
                // Example: defaultValue "abcdef" with maxLength 4 becomes "abcd", and the cursor
                // is placed after it at index 4.
                val value = if (defaultValue.length > maxLength) {
                    defaultValue.substring(0, maxLength)
                } else {
                    defaultValue
                }
                editText.setText(value)
                editText.setSelection(value.length)
            }
            editText.maxLines = 10
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            // The watcher is attached after setText, so the default value is never run through
            // validationMsg. Until the first edit, the positive button keeps whatever enabled
            // state the layout gives it.
            editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val errMsg = validationMsg(p0.toString())
                    dialogView.inputLayout.setMessage(
                        buildHelpMessage(
                            context,
                            errMsg ?: "",
                            p0.toString(),
                            maxLength,
                            isCounter
                        )
                    )

                    // The positive button is enabled only while the text passes validation.
                    dialogView.dlgPositive.isEnabled = errMsg == null
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        }
        dialogView.inputLayout.editText.focusAndShowKeyboard()
        return dialog
    }

    // @JvmOverloads generates Java overloads for the trailing default parameters. The title is
    // shown in an inflated custom view rather than through setTitle, with its colour resolved from
    // titleColorRes through resourcesProvider.
    @JvmOverloads
    fun showMessageWithTitle(
        context: Context,
        message: String,
        title: String? = null,
        onOk: (() -> Unit)? = null,
        titleColorRes: Int = R.attr.colorAccent
    ) {
        val builder = AlertDialog.Builder(context).setMessage(message)
        builder.setPositiveButton(R.string.ok) { _, _ -> onOk?.invoke() }
        val customTitleBinding = AlertTitleBinding.inflate(LayoutInflater.from(context))
        customTitleBinding.titleView.text = title
        customTitleBinding.titleView.setTextColor(resourcesProvider.getDimenPixels(titleColorRes))
        val dialog = builder.create().apply {
            setCustomTitle(customTitleBinding.root)
        }
        // Any Exception from show() is caught and dropped. In that case the method returns with no
        // dialog visible, and onOk can never run.
        try {
            dialog.show()
        } catch (ignore: Exception) {

        }
    }

    // Resolves the message and optional title from string resources and delegates to
    // showConfirmDialog with setButtonListeners false, so both buttons keep the builder's
    // handlers.
    fun showDialogWithResources(
        context: Context,
        @StringRes messageResId: Int,
        @StringRes titleResId: Int? = null,
        ok: () -> Unit,
        onCancel: (() -> Unit)? = null,
        cancelable: Boolean = true,
        @StringRes positiveBtnStringRes: Int? = null,
        @StringRes negativeBtnStringRes: Int? = null
    ): Dialog {
        val message = resourcesProvider.getFormattedString(messageResId)
        val title = titleResId?.let { resourcesProvider.getFormattedString(titleResId) }
        return showConfirmDialog(
            context,
            message,
            title,
            ok,
            onCancel,
            cancelable,
            false,
            positiveBtnStringRes = positiveBtnStringRes,
            negativeBtnStringRes = negativeBtnStringRes
        )
    }

    fun showConfirmDialog(
        context: Context,
        message: String,
        title: String?,
        ok: () -> Unit,
        onCancel: (() -> Unit)?,
        cancelable: Boolean,
        setButtonListeners: Boolean,
        positiveBtnStringRes: Int?,
        negativeBtnStringRes: Int?
    ): Dialog {
        // Null button labels fall back to R.string.ok and R.string.cancel.
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveBtnStringRes ?: R.string.ok) { _, _ -> ok() }
            .setNegativeButton(negativeBtnStringRes ?: R.string.cancel) { _, _ -> onCancel?.invoke() }
            .setCancelable(cancelable)

        title?.let {
            builder.setTitle(title)
        }
        val alertDialog = builder.show()
        // Replaces the default button handlers so that clicks no longer dismiss the dialog
        if (setButtonListeners) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                ok()
            }
            // The negative button is overridden only when onCancel is non-null; otherwise it keeps
            // the builder's handler and still closes the dialog.
            onCancel?.let {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                    onCancel()
                }
            }
        }
        return alertDialog
    }

    // action receives the index, within options, of the tapped entry.
    fun showListDialog(context: Context, title: String, options: Array<String>, action: (Int) -> Unit): Dialog {
        val dialog = AlertDialog.Builder(context).setTitle(title)
            .setItems(options) { _, choice -> action(choice) }.show()
        return dialog
    }

    // Shows message in the progress layout. With cancelable false, the back key cannot cancel it,
    // so the caller must dismiss the returned Dialog.
    fun showMessageDialog(context: Context, message: String, cancelable: Boolean): Dialog {
        val container = DialogProgressBinding.inflate(LayoutInflater.from(context))
        container.progressText.text = message
        val dialog = AlertDialog.Builder(context).setView(container.root).setCancelable(cancelable).show()
        return dialog
    }

    // Prefers the error line: StatusStyles.errorHelpMessage decides from errorMessage, and only
    // when it returns null is the counter built from string's length used.
    private fun buildHelpMessage(
        context: Context,
        errorMessage: String,
        string: String?,
        maxLength: Int,
        isCounter: Boolean
    ) =
        StatusStyles.errorHelpMessage(errorMessage) ?: buildCharCountHelpMessage(context, string?.length.orZero(), maxLength, isCounter)

    // heightParam takes effect only together with widthParam, since setLayout runs only when
    // widthParam is non-null. The window is centred, and its background is made transparent so the
    // supplied view's own background is what shows.
    fun showCustomDialog(context: Context, view: View, @StringRes titleRes: Int? = null, widthParam: Int? = null, heightParam: Int = ViewGroup.LayoutParams.WRAP_CONTENT): Dialog {
        val builder = AlertDialog.Builder(context).setView(view)
        titleRes?.let { builder.setTitle(titleRes) }
        val dialog = builder.show()

        widthParam?.let {
            dialog?.window?.setLayout(widthParam, heightParam)
        }
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    fun showError(context: Context, container: ViewGroup, ex: Throwable, onOk: (() -> Unit)? = null, onLink: ((String) -> Unit)? = null) {
        // PlanLimitExceedException is handed to eventsInteractor as AppEvent.PlanLimitExceed with
        // its plan, and no dialog is shown by this method.
        if (ex is PlanLimitExceedException) {
            eventsInteractor.dispatchEvent(AppEvent.PlanLimitExceed(ex.plan))
        } else {
            // The arguments are positional: no note and no primary label, so the primary button
            // shows the ok string and runs onOk. The secondary button reads event_close and only
            // dismisses. onLink makes links in the parsed error text clickable.
            showEventDialog(
                context,
                container,
                R.drawable.ic_error_cross,
                false,
                resourcesProvider.getFormattedString(R.string.event_error),
                errorParser.getErrorMessage(ex),
                null,
                null,
                resourcesProvider.getFormattedString(R.string.event_close),
                onOk,
                null,
                onLink
            )
        }
    }

    // Shows a card with an image, a title, an optional description and note, and two buttons. Each
    // button press or link click runs its callback and then dismisses the dialog. Nothing is
    // returned, so callers cannot dismiss it themselves.
    fun showEventDialog (
        context: Context,
        container: ViewGroup,
        imageRes: Int,
        largeImage: Boolean = false,
        title: CharSequence,
        description: CharSequence? = null,
        note: CharSequence? = null,
        primaryText: CharSequence? = null,
        secondaryText: CharSequence? = null,
        onPrimary: (() -> Unit)? = null,
        onSecondary: (() -> Unit)? = null,
        onLinkClick: ((String) -> Unit)? = null
    ) {
        val binding = FragmentEventDialogBinding.inflate(LayoutInflater.from(context), container, false)
        val dialog = AlertDialog.Builder(context).setView(binding.root).show()

        // Forces the content state of the shared layout: loader and consent hidden, popup and
        // content block visible, popup background cleared.
        binding.loader.visibility = View.GONE
        binding.popup.visibility = View.VISIBLE
        binding.contentBlock.visibility = View.VISIBLE

        binding.popup.background = null

        with(binding.eventImage) {
            // largeImage picks a 150 dp square, otherwise 80 dp; dpToPx converts the size to
            // pixels for the layout params.
            layoutParams.width = if (largeImage) dpToPx(150) else dpToPx(80)
            layoutParams.height = if (largeImage) dpToPx(150) else dpToPx(80)
            setImageDrawable(resourcesProvider.getDrawable(imageRes))
        }
        binding.eventTitle.text = title
        with(binding.eventDescription) {
            visibility = if (description != null) View.VISIBLE else View.GONE
            // description is turned into a String before fromHtml, so it is read as HTML markup
            // and any spans it already carried are not kept.
            text = description?.toString()?.fromHtml()
            gravity = Gravity.CENTER_HORIZONTAL

            // Without onLinkClick no movement method is set here, so link taps in the description
            // are not routed through this dialog.
            onLinkClick?.let { onLink ->
                movementMethod = UrlLinkMovementMethod {
                    onLink(it)
                    dialog.dismiss()
                }
            }
        }
        with(binding.eventNote) {
            visibility = if (note != null) View.VISIBLE else View.GONE
            text = note
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(resourcesProvider.getDimenPixels(R.attr.orange))
        }

        binding.consent.visibility = View.GONE

        with(binding.actionSecondary) {
            // Missing labels fall back to the cancel and ok strings.
            text = secondaryText ?: resourcesProvider.getFormattedString(R.string.cancel)
            setOnClickListener {
                onSecondary?.invoke()
                dialog.dismiss()
            }
        }
        with(binding.actionPrimary) {
            text = primaryText ?: resourcesProvider.getFormattedString(R.string.ok)
            setOnClickListener {
                onPrimary?.invoke()
                dialog.dismiss()
            }
        }
    }

    // Works like showValidatedInputDialog but uses a caller-chosen inputType and optional filter,
    // has no counter, and always dismisses on OK. The initial value comes from the initialNumber
    // lambda, which is called once during setup.
    fun showNumberInputDialog(
        ctx: Context,
        container: ViewGroup,
        ok: (String) -> Unit,
        title: String,
        hint: String,
        key: String,
        inputType: Int,
        initialNumber: () -> String?,
        maxLengthFilter: InputFilter?,
        validationMsg: (String?) -> String?,
        defaultException: Throwable?
    ): Dialog {
        val dialogView = GeneralEditDialogBinding.inflate(LayoutInflater.from(ctx), container, false)
        val builder = AlertDialog.Builder(ctx).setView(dialogView.root)
        val dialog = builder.show()
        dialogView.dlgTitle.text = title
        dialogView.dlgPositive.run {
            setOnClickListener {
                ok(dialogView.inputLayout.editText.text.toString())
                dialog.dismiss()
            }
        }

        dialogView.dlgNegative.run {
            setOnClickListener {
                dialog.dismiss()
            }
        }

        with(dialogView.inputLayout) {
            setDefaultEditTextFieldBkgColor(R.color.background_tertiary)
            setButtonBkgColorId(R.color.background_tertiary)
            setOnButtonClickListener {
                editText.text?.clear()
            }
            // The initial help line is only the parsed defaultException message; without an
            // exception, errorHelpMessage receives null.
            setMessage(StatusStyles.errorHelpMessage(if (defaultException != null) errorParser.getErrorMessage(defaultException) else null))

            setInputType(inputType)
            setHint(hint)
            setKey(key)
            // Without maxLengthFilter no filter is set here, so this method puts no bound on
            // length.
            if (maxLengthFilter != null) {
                setFilters(arrayOf(maxLengthFilter))
            }
            val value = initialNumber()
            if (value != null) {
                editText.setText(value)
                // The cursor goes to the end of the text the EditText actually holds, which can be
                // shorter than value if the filter cut it.
                editText.setSelection(editText.length())
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Blank input is passed as null, so empty and whitespace-only text look the
                    // same to validationMsg. For example, "  " becomes null, while " 12 " is
                    // passed unchanged.
                    val errMsg = validationMsg(if (p0 == null || p0.isBlank()) null else p0.toString())
                    dialogView.inputLayout.setMessage(StatusStyles.errorHelpMessage(errMsg))

                    dialogView.dlgPositive.isEnabled = errMsg == null
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        }
        dialogView.inputLayout.editText.focusAndShowKeyboard()
        return dialog
    }

    // Resolves titleRes and shows it through showMessageDialog, returning that dialog.
    fun showLoadingDialogById(context: Context, @StringRes titleRes: Int, cancelable: Boolean): Dialog {
        val title = resourcesProvider.getFormattedString(titleRes)
        return showMessageDialog(context, title, cancelable)
    }

    // Example: with isCounter true, 12 characters typed and maxLength 40, the result is
    // smart_trade_chars_indicator formatted with 12 and 40 as a normal help message. With
    // isCounter false this path adds no help line.
    private fun buildCharCountHelpMessage(context: Context, value: Int, maxLength: Int, isCounter: Boolean) = if (isCounter) {
        StatusStyles.normalHelpMessage(
            context.getString(
                R.string.smart_trade_chars_indicator,
                value,
                maxLength
            )
        )
    } else {
        null
    }
}
