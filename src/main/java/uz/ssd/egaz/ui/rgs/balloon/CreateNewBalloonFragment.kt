/*
 * Builds a form for registering a new balloon. The form has two date fields filled through a
 * picker, an owner-type spinner, a weight spinner, a serial field that a scanner screen can fill,
 * and a description. On create, the form values are packed into NewBalloonInfo and run through
 * RegisterBalloonEmitter on the interactor's io scheduler, and the results are observed on its ui
 * scheduler and passed to presenter-bound actions. The Moxy-injected presenter supplies router,
 * prefs, interactor and the scan listener. The view callbacks show progress, show snackbars and
 * write a code into the serial field.
 */
package uz.ssd.egaz.ui.rgs.balloon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import moxy.presenter.InjectPresenter

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.StatePair
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.presentation.main.rgs.CreateNewBalloonPresenter

import databinding.FragmentCreateNewBalloonBinding
import app.dialogs.ScopedFragment
import app.balloon2.CreateBalloonView
import app.balloon2.ShowLoadingAction
import app.balloon2.BalloonCreatedAction
import app.balloon2.HandleErrorAction
import app.balloon.rgs.RegisterBalloonEmitter
import io.reactivex.Observable
import app.balloon.rgs.LambdaAdapter
import picker.DatePickerTouchListener
import screens.ScannerScreen
import screens.ScannerV4Screen
import app.ui.ViewUtils
import app.ui.ClickThrottleListener

class CreateNewBalloonFragment : ScopedFragment<FragmentCreateNewBalloonBinding>(), CreateBalloonView {

    @InjectPresenter
    lateinit var presenter: CreateNewBalloonPresenter


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflates the layout unattached and stores the binding in the base-class field that
     * requireBinding reads later, so this must run before onViewCreated.
     */
    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        val view =
            inflater.inflate(R.layout.fragment_create_new_balloon, group, false)
        val binding = FragmentCreateNewBalloonBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onBackPressed() {
        presenter.router.sendCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()

        // A toolbar click cancels through the router, the same as the back press.
        binding.toolbar.run {
            setOnClickListener {
                presenter.router.sendCancel()
            }
            title = "Создать баллон"
        }

        // With the key listener and long-click handler removed, nothing can be typed or pasted,
        // which leaves DatePickerTouchListener as the way to enter a date.
        binding.etDateExpire.run {
            hint = " гггг.мм.дд"
            setOnLongClickListener(null)
            keyListener = null
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
            setOnTouchListener(DatePickerTouchListener(this))

        }
        binding.etDateManufacture.run {
            hint = " гггг.мм.дд"
            setOnLongClickListener(null)
            keyListener = null
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
            setOnTouchListener(DatePickerTouchListener(this))

        }

        var data1 = mutableListOf<StatePair>()

        // Ten weight choices from 15 to 24 inclusive, where each StatePair id is the kilogram
        // value, for example id 20 labelled "20 kg".
        for (i in 15..24) {
            data1.add(StatePair(i, "$i kg"))
        }

        val data2 = mutableListOf("ФИЗ.ЛИЦО", "ЮРД.ЛИЦО")

        // Создаем адаптер для spinner
        val adapter1 = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            data2
        )
        val adapter2 = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            data1
        )

        // Устанавливаем выпадающий список
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Применяем адаптер к spinner
        binding.spPhysical.adapter = adapter1
        binding.spWeight.adapter = adapter2

        // Position 5 of 15..24 is 20, so the weight spinner starts at 20 kg.
        binding.spWeight.setSelection(5)

        binding.btnOpenScanner.setOnClickListener(object : ClickThrottleListener() {
            override fun onDebouncedClick() {
                // Version 4 opens ScannerV4Screen and any other value opens ScannerScreen, and
                // both report scans to the presenter's scanListener.
                if (presenter.prefs.scannerVersion == 4) {
                    presenter.router.sendRequest(ScannerV4Screen(presenter.scanListener))
                } else {
                    presenter.router.sendRequest(ScannerScreen(presenter.scanListener))
                }
            }
        })


        binding.btnCreate.setOnClickListener(
            object : ClickThrottleListener() {
                override fun onDebouncedClick() {
                    // The snackbar stops the request only when both dates are empty; if either
                    // date has text, the request goes on.
                    if (binding.etDateExpire.text.toString().isEmpty() && binding.etDateManufacture.text.toString().isEmpty()) {
                        ViewUtils.showSnackbar(this@CreateNewBalloonFragment, "Дата пусдата пуста")
                        return
                    } else {
                        // The serial is required; when it is empty, the field shows an error and
                        // nothing is sent.
                        if (binding.etSerail.text.toString().isNotEmpty()) {
                            // ArrayAdapter's item id equals its position, so the owner type is 1
                            // for the first entry and 2 for the second, and the weight is the
                            // chosen StatePair id.
                            val newBalloonInfo = NewBalloonInfo(
                                binding.etSerail.text.toString(),
                                "173",
                                (binding.spWeight.selectedItem as StatePair).id,
                                binding.etDateExpire.text.toString(),
                                binding.etDateManufacture.text.toString(),
                                (binding.spPhysical.selectedItemId + 1),
                                binding.etDescription.text.toString()
                            )

                            // Creates the balloon through the interactor and hands the result to the presenter
                            val interactor = presenter.interactor
                            // Registration runs on io with results on ui; doOnSubscribe shows
                            // loading, and doFinally clears it after success, error or disposal.
                            val single = Observable.create(RegisterBalloonEmitter(interactor, newBalloonInfo))
                                        .subscribeOn(interactor.schedulers.io())
                                        .observeOn(interactor.schedulers.ui())
                                    .doOnSubscribe(LambdaAdapter(ShowLoadingAction(presenter), 23))
                                .doFinally { presenter.viewState.setLoading(false) }
                            // The Disposable goes to the presenter; success goes to
                            // BalloonCreatedAction and failures go to HandleErrorAction.
                            presenter.addSubscription(
                                single.subscribe(
                                    BalloonCreatedAction(presenter),
                                    HandleErrorAction(presenter)
                                )
                            )
                        } else {
                            binding.etSerail.error = "поле пустое"

                        }
                    }

                }

            }
        )
    }

    /**
     * Delegates to the base-class progress indicator.
     */
    override fun setLoading(isLoad: Boolean) {
        showProgress2(isLoad)
    }

    override fun showMessage(message: String) {
        ViewUtils.showSnackbar(this@CreateNewBalloonFragment, message)
    }

    /**
     * Replaces the serial field's text with the given code, for example a scanned value.
     */
    override fun showStatus(code: String) {
        requireBinding().etSerail.setText(code)
    }
}
