/*
 * Shows a bottom-anchored delete-account confirmation dialog that acts as both the renderer and
 * the event source for DeleteAccountViewModel. Button taps become ViewEvent values pushed through
 * a publish subject, which the view model subscribes to once bind runs in onViewCreated. The view
 * model answers with ViewState renders and side effects. A closed state dismisses the dialog and
 * passes the user and a result flag back through DeleteAccountNavigator.
 */
package com.jaltevio.auth.ui.deleteaccount

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaltevio.auth.R
import com.jaltevio.auth.databinding.DialogDeleteAccountBinding
import com.jaltevio.auth.ui.deleteaccount.DeleteAccountContract.SideEffect
import com.jaltevio.auth.ui.deleteaccount.DeleteAccountContract.ViewState
import com.jaltevio.domain.model.auth.UserInfo
import com.arkivanov.mvikotlin.core.view.ViewEvents
import com.arkivanov.mvikotlin.core.rx.internal.Subject
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.rx.internal.PublishSubject
import extensions.viewBinding
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import navigation.DeleteAccountNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
internal class DeleteAccountDialogFragment: Hilt_DeleteAccountDialogFragment(R.layout.dialog_delete_account), ViewRenderer<ViewState>, ViewEvents<ViewEvent> {

    private val navigator = DeleteAccountNavigator()
    private val binding: DialogDeleteAccountBinding by viewBinding(DialogDeleteAccountBinding::bind)
    /**
     * A publish subject keeps no history, so an event sent before the view model subscribes is
     * dropped.
     */
    private val eventSubject: Subject<ViewEvent> = PublishSubject()
    private val viewModel: DeleteAccountViewModel by viewModels()

    /**
     * Runs from onStart after super.onStart, which shows the dialog, so this background, gravity
     * and layout apply to the visible window.
     */
    private fun configureWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.view_rounded_dialog));
            setGravity(Gravity.BOTTOM)
            val minWidth = resources.getDimensionPixelSize(R.dimen.login_dialog_min_width)
            // A dimension of 0 selects MATCH_PARENT for full width; any other value is used as a
            // fixed pixel width, while the height wraps the content.
            val width = if (minWidth == 0) MATCH_PARENT else minWidth
            setLayout(width, WRAP_CONTENT)
        }
    }

    /**
     * The close icon and the No button send the same Dismiss event, so the view model cannot tell
     * them apart.
     */
    private fun setUpClickListeners() = with(binding) {
        btnClose.setOnClickListener { sendEvent(ViewEvent.Dismiss) }
        btnNo.setOnClickListener { sendEvent(ViewEvent.Dismiss) }
    }

    private fun showLoading() = with(binding) {
        groupLoading.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the hidden groups taking up layout space while loading.
        groupConfirmation.visibility = View.INVISIBLE
        viewError.visibility = View.INVISIBLE
    }

    private fun showErrorState(userInfo: UserInfo?): Unit = with(binding) {
        groupLoading.visibility = View.INVISIBLE
        groupConfirmation.visibility = View.INVISIBLE
        viewError.visibility = View.VISIBLE

        viewError.apply {
            displayMode = 1
            // Retry re-submits only when the failed state carried a user; with a null user the
            // refresh does nothing.
            setOnRefreshListener { if (userInfo != null) sendEvent(ViewEvent.Submit(userInfo)) }
        }
    }

    private fun showConfirmation(userInfo: UserInfo) = with(binding) {
        groupLoading.visibility = View.GONE
        groupConfirmation.visibility = View.VISIBLE
        // The listener is replaced on each Confirm render, so Yes submits the user from the latest
        // state.
        btnYes.setOnClickListener { sendEvent(ViewEvent.Submit(userInfo)) }
    }

    private fun dismissWithResult(userInfo: UserInfo, result: Boolean) {
        // The dialog is dismissed before the result is sent, and the navigator receives this
        // fragment along with the user and the result.
        dismiss()
        sendResult(this, userInfo, result)
    }

    private fun dismissDialog() {
        dismiss()
    }

    override fun render(model: ViewState) = when (model) {
        // Idle draws nothing and leaves the views as they are.
        ViewState.Idle -> Unit
        is ViewState.Closed -> dismissWithResult(model.userInfo, model.result)
        is ViewState.Failed -> showErrorState(model.userInfo)
        ViewState.Dismissed -> dismissDialog()
        is ViewState.Confirm -> showConfirmation(model.userInfo)
    }

    fun sendResult(fragment: Fragment, userInfo: UserInfo, result: Boolean) {
        navigator.sendResult(fragment, userInfo, result)
    }

    /**
     * Handles one-off effects outside render; ShowError reuses the same error view and retry
     * wiring as the Failed state.
     */
    fun handleSideEffect(sideEffect: DeleteAccountContract.SideEffect) = when (sideEffect) {
        is SideEffect.ShowError -> showErrorState(sideEffect.userInfo)
        SideEffect.ShowLoading -> showLoading()
    }

    // -- Event handling

    fun sendEvent(event: ViewEvent) {
        eventSubject.onNext(event)
    }

    // -- Subscription

    override fun events(observer: Observer<ViewEvent>): Disposable = eventSubject.subscribe(observer)

    // -- Lifecycle

    override fun onStart() {
        super.onStart()
        configureWindow()
        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnimations)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the view's lifecycle rather than the fragment's own, so the binding follows the
        // view, which can be recreated while the fragment lives on.
        viewModel.bind(this, viewLifecycleOwner.essentyLifecycle())
        setUpClickListeners()
    }
}
