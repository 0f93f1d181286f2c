/*
 * Screen for creating or editing a pet record. Radio groups set four boolean flags, and clicks
 * open a photo-source sheet or a date picker, or save the pet. On save, the name and birthday must
 * be non-empty; the form is then turned into a MyAnimalBean, written into the store's list, and
 * the activity finishes with result 108. When started with an "editAnima" extra, onCreate fills
 * the form from that pet and keeps it, so saving reuses its id. The four result launchers are
 * registered in onCreate, before the activity starts, and each passes its result to a handler
 * class given this activity.
 */
package com.drareza.translator.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.drareza.translator.R
import com.drareza.translator.bean.MyAnimalBean
import com.drareza.translator.databinding.AddPetLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.toast
import app.pets.ActivityHelper
import app.pets.AppStore
import app.ui.callback.ActivityCallbackDispatcher
import app.ui.callback.AddPetDateListener
import app.ui.callback.DismissDialogListener
import app.ui.callback.DispatchingCallback
import app.ui.callback.GenericClickListener
import app.ui.callback.MultiEventCallback
import app.ui.callback.OptionClickListener
import app.ui.callback.PetCallbackHandler
import app.ui.callback.PetDialogClickListener
import app.ui.callback.PositiveClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

class AddPetActivity : AppCompatActivity(),
    RadioGroup.OnCheckedChangeListener,
    View.OnClickListener {

    lateinit var binding: AddPetLayoutBinding
    /**
     * Each flag holds its default until a radio in its group is checked, so a new pet saved
     * without touching a group keeps that default.
     */
    var isCat = false
    var isWoman = false
    @JvmField var cameraUri: Uri? = null
    lateinit var inputAnimal: MyAnimalBean
    /**
     * These two flags default to true, which matches the injected and sterilized radios.
     */
    var injectioned = true
    var sterilizationed = true
    /**
     * This path starts empty and is saved as the bean's head; onCreate copies it from the edited
     * pet.
     */
    @JvmField var imagePath = ""
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var pickImageLauncher: ActivityResultLauncher<String>
    lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

    @SuppressLint("SimpleDateFormat")
    private val imageDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Builds a yes/no dialog for the given string resource. Yes goes to a PositiveClickListener
     * holding this activity, and No goes to the shared DismissDialogListener instance.
     */
    fun showMessage(messageResId: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(messageResId)
        builder.setPositiveButton(
            R.string.common_yes,
            PositiveClickListener(this)
        )
        builder.setNegativeButton(
            R.string.common_no, DismissDialogListener.INSTANCE
        )
        builder.show()
    }

    /**
     * One listener serves all four groups. Each checked id maps to a single flag, and ids not
     * listed leave every flag unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId) {
            R.id.female -> {
                this.isWoman = true
            }
            R.id.male -> {
                this.isWoman = false
            }
            R.id.dog -> {
                this.isCat = true
            }
            R.id.cat -> {
                this.isCat = false
            }
            R.id.no_inject -> {
                this.injectioned = false
            }
            R.id.noset -> {
                this.sterilizationed = false
            }
            R.id.bir -> {
                this.injectioned = true
            }
            R.id.high -> {
                this.sterilizationed = true
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.back_button -> onBackPressed()
            // The sheet's buttons are looked up with nullable results, so a button missing from
            // menu_layout simply gets no listener. Each listener is given the sheet itself.
            R.id.avatar_image, R.id.change_head_text -> {
                val bottomSheetDialog = BottomSheetDialog(this, R.style.DialogStyle)
                bottomSheetDialog.setContentView(R.layout.menu_layout)
                val takePhoto = bottomSheetDialog.findViewById<Button>(R.id.take_photo)
                val photoAlbum = bottomSheetDialog.findViewById<Button>(R.id.photo_album)
                val cancel = bottomSheetDialog.findViewById<Button>(R.id.cancel)
                takePhoto?.setOnClickListener(PetDialogClickListener(this, bottomSheetDialog, 0))
                photoAlbum?.setOnClickListener(OptionClickListener(this, bottomSheetDialog, 0))
                cancel?.setOnClickListener(GenericClickListener(bottomSheetDialog, 0))
                bottomSheetDialog.show()
            }
            R.id.title_selector -> {
                // The picker opens on today's date, and the chosen date goes to
                // AddPetDateListener. Calendar.MONTH is zero-based, which is what DatePickerDialog
                // expects.
                val today = Calendar.getInstance()
                val picker = DatePickerDialog(
                    this,
                    AddPetDateListener(this),
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH)
                )
                picker.show()
            }
            R.id.save_text -> {
                val name = binding.nameInput.text.toString()
                // Each failed check shows a toast and returns, so the activity stays open and
                // nothing is stored.
                if (TextUtils.isEmpty(name)) {
                    getString(R.string.please_input_pet_name).toast()
                    return
                }
                val birthday = binding.birthdayText.text.toString()
                if (TextUtils.isEmpty(birthday))  {
                    getString(R.string.please_input_pet_birthday).toast()
                    return
                }
                val store = AppStore.store
                val list = store.getAnimalList()
                // isInitialized is true only when an edited pet was passed in, so an edit keeps
                // its id and a new pet gets the current time in milliseconds.
                val finalId = if (::inputAnimal.isInitialized) inputAnimal.id else System.currentTimeMillis()
                val bean = MyAnimalBean(finalId, name, imagePath, isWoman, isCat, birthday, injectioned, sterilizationed)
                // remove drops an entry equal to the new bean, if there is one, and add appends
                // the bean. A replaced pet therefore moves to the end of the list, and a pet with
                // no equal entry makes the list one longer.
                list.remove(bean)
                list.add(bean)
                store.saveAnimalList(list)
                // Result code 108 tells the caller a save happened. Leaving through back_button
                // skips this call.
                setResult(108)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = AddPetLayoutBinding.inflate(layoutInflater)
        binding = inflate
        setContentView(binding.root)
        ActivityHelper.initStatusBar(this)
        ActivityHelper.setStatusBarColor(this, -1)
        // These listeners must be set before the edit extra is read below, so that checking the
        // radios there also updates the flags through onCheckedChanged.
        binding.sterilizationGroup.setOnCheckedChangeListener(this)
        binding.genderGroup.setOnCheckedChangeListener(this)
        binding.speciesGroup.setOnCheckedChangeListener(this)
        binding.injectionGroup.setOnCheckedChangeListener(this)
        binding.backButton.setOnClickListener(this)
        binding.ivPetImage.setOnClickListener(this)
        binding.changeHeadText.setOnClickListener(this)
        binding.birthdayRow.setOnClickListener(this)
        binding.saveText.setOnClickListener(this)
        // Two launchers use RequestPermission with different handlers, which keeps the results of
        // the general request and the camera request apart.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityCallbackDispatcher(this) as ActivityResultCallback<Boolean>
        )
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent(),
            PetCallbackHandler(this, 0) as ActivityResultCallback<Uri>
        )
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            MultiEventCallback(this) as ActivityResultCallback<Boolean>
        )
        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            DispatchingCallback(this) as ActivityResultCallback<Boolean>
        )
        // With no extra, getParcelableExtra returns null and inputAnimal stays uninitialized,
        // which is what the save branch checks.
        intent.getParcelableExtra<MyAnimalBean>("editAnima")?.also {
            inputAnimal = it
            Glide
                .with(this)
                .load(inputAnimal.head)
                .into(binding.ivPetImage)
            imagePath = inputAnimal.head
            binding.nameInput.setText(inputAnimal.name)
            // Each pair checks exactly one radio in its group. That fires onCheckedChanged, so the
            // flags take the edited pet's values, with isCat following the radio whose id is dog.
            binding.catRadio.isChecked = !inputAnimal.isCat
            binding.dogRadio.isChecked = inputAnimal.isCat
            binding.birthdayText.text = inputAnimal.birthday
            binding.maleRadio.isChecked = !inputAnimal.isWoman
            binding.femaleRadio.isChecked = inputAnimal.isWoman
            binding.injectedRadio.isChecked = inputAnimal.injectioned
            binding.notInjectedRadio.isChecked = !inputAnimal.injectioned
            binding.sterilizedRadio.isChecked = inputAnimal.sterilizationed
            binding.notSterilizedRadio.isChecked = !inputAnimal.sterilizationed
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
