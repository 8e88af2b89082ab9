/*
 * Shows a two-column grid of fixed categories in a bottom sheet and reports the outcome to the
 * host activity through CategoryListener. A picked item is passed with true, while closing via the
 * toolbar's navigation button reports false with no item. Several places reach the sheet behavior
 * through the dialog's design_bottom_sheet view: onStart attaches the callback built in onCreate,
 * the show listener set in onViewCreated opens the sheet expanded, and hideBottomSheet animates it
 * away before dismissing. Whichever of onDismiss, onDestroyView or onDestroy runs, the
 * activity-scoped categoriesSheetShown flag is set back to false.
 */
package app.ui2

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.rbxproject.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ambient.ui.MultiTypeAdapter
import app.models.CategoryItem
import ambient.player.PlayerViewModel

class CategoriesBottomSheetFragment : BottomSheetDialogFragment() {

    private var rootView: View? = null

    /**
     * Rebuilt from scratch in onViewCreated, so any list assigned from outside beforehand is
     * replaced.
     */
    var categories: ArrayList<CategoryItem>? = null

    private var categoriesAdapter: MultiTypeAdapter? = null

    private var recyclerView: RecyclerView? = null

    private var toolbar: androidx.appcompat.widget.Toolbar? = null

    private var sheetCallback: BottomSheetCallback? = null

    /**
     * Null when the host activity does not implement CategoryListener; every notification then
     * does nothing through the safe calls.
     */
    private var categoryListener: CategoryListener? = null

    /**
     * Activity-scoped, so this is the same PlayerViewModel instance that other fragments of the
     * host activity get through activityViewModels.
     */
    private val viewModel: PlayerViewModel by activityViewModels()


    /**
     * Adds a one-shot callback before moving the sheet to STATE_HIDDEN, so the listener hears
     * false/null only once the sheet is hidden, then the callback removes itself and the fragment
     * is dismissed. The !! throws unless the dialog is a BottomSheetDialog holding its
     * design_bottom_sheet view.
     */
    private fun hideBottomSheet() {
        val bottomSheetDialog = this@CategoriesBottomSheetFragment.dialog as? BottomSheetDialog
        val bottomSheetInternal: View? =
            bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from<View>(bottomSheetInternal!!)
        behavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    this@CategoriesBottomSheetFragment.categoryListener?.onFragmentInteraction(
                        false,
                        null
                    )
                    // Removing the callback inside onStateChanged keeps a later hide from
                    // notifying and dismissing a second time.
                    behavior.removeBottomSheetCallback(this)
                    this@CategoriesBottomSheetFragment.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.categoryListener = when (context) {
            is CategoryListener -> context
            else -> {
                FirebaseCrashlytics.getInstance().log("dismissBottomSheetAndChangeFragmentListenerCategories: onAttach: context is not OnFragmentInteractionListener")
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the sheet from staying hidden when it is swiped down; the back arrow closes it.
        sheetCallback = SheetCollapseCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_categories_bottom_sheet_dialog, container, false)
        return rootView
    }

    /**
     * The flag is cleared here, in onDestroyView and in onDismiss, so it ends false whichever
     * teardown path runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.categoriesSheetShown.setValue(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.categoriesSheetShown.setValue(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.categoriesSheetShown.setValue(false)
    }

    /**
     * Runs on every start; sheetCallback must already exist, which onCreate ensures since it runs
     * before onStart.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheetInternal: View? =
            bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from<View>(bottomSheetInternal!!)

        behavior.addBottomSheetCallback(
            sheetCallback!!
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = rootView?.findViewById(R.id.toolbar)
        // A fresh list on each view creation keeps the 17 entries (eight themed, then nine
        // frequency ones) from being duplicated when the view is recreated.
        this.categories = arrayListOf()
        categories?.add(CategoryItem(R.drawable.sleep_category_image_real,"Sleep"))
        categories?.add(CategoryItem(R.drawable.actual_study_category_image,"Study"))
        categories?.add(CategoryItem(R.drawable.bliss_image,"Meditation"))
        categories?.add(CategoryItem(R.drawable.healing_category_image,"Healing"))
        categories?.add(CategoryItem(R.drawable.emotions_category_image_new,"Emotions"))
        categories?.add(CategoryItem(R.drawable.mind_category_image_new,"Mind"))
        categories?.add(CategoryItem(R.drawable.body_category_image,"Body"))
        categories?.add(CategoryItem(R.drawable.planets_category,"Planets"))

        categories?.add(CategoryItem(R.drawable.sf_174_image_full,"174Hz"))
        categories?.add(CategoryItem(R.drawable.sf_285_image_full,"285Hz"))
        categories?.add(CategoryItem(R.drawable.sf_396_image_full,"396Hz"))
        categories?.add(CategoryItem(R.drawable.sf_417_image_full,"417Hz"))
        categories?.add(CategoryItem(R.drawable.sf_528_image_full,"528Hz"))
        categories?.add(CategoryItem(R.drawable.sf_639_image_full,"639Hz"))
        categories?.add(CategoryItem(R.drawable.sf_741_image_full,"741Hz"))
        categories?.add(CategoryItem(R.drawable.sf_852_image_full,"852Hz"))
        categories?.add(CategoryItem(R.drawable.sf_963_image_full,"963Hz"))


        // The cast throws if the layout lacks categories_recyclerview.
        recyclerView = rootView?.findViewById<View>(R.id.categories_recyclerview) as RecyclerView
        categoriesAdapter = MultiTypeAdapter(2, requireActivity(), categories!!)
        recyclerView?.adapter = categoriesAdapter
        // With two spans the 17 items fill nine rows, the last holding only the 963Hz card.
        recyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)

        toolbar?.setNavigationOnClickListener {
            hideBottomSheet()
        }
        categoriesAdapter?.listener = object: MultiTypeAdapter.ItemSelectListener {
            override fun onItemSelect(data: Any?, v: View?, position: Int) {
                // Null selections are ignored; otherwise the sheet is dismissed first and the
                // listener then receives true with the selected item.
                if (data == null) return
                dismiss()
                categoryListener?.onFragmentInteraction(true, data)
            }

        }


        dialog?.apply {
            // Returns without changes if the sheet view is missing; otherwise the state is set
            // half expanded then expanded, ending expanded, and the peek height becomes the full
            // screen height from system display metrics.
            setOnShowListener {
                val d = this as BottomSheetDialog
                val bottomSheet = d.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) ?: return@setOnShowListener
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                d.also {
                    it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                d.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }
    }

    companion object {
        const val TAG = "categories"
        // Read by the sheet's show listener (SheetShowListener kind 0).
        const val INITIAL_INDEX = 0
    }
}
