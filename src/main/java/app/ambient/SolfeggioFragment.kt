/*
 * Shows one category of beats from the player's selected category, and for the nine solfeggio
 * values ("174" to "963") it also shows a pure-tone card with its picture, label and play or lock
 * icon. onCreateView builds the binding from the inflated layout, and onViewCreated then reads the
 * activity-shared PlayerViewModel's category, chooses the BeatDefinition and lock state, and asks
 * RecentActivityViewModel to load the beats. Loaded beats arrive through LiveData and become
 * adapter rows, and a tap on a row or card goes through BeatLibraryClickListener using
 * selectedFrequency. onDestroyView drops the view-bound references, so the binding is usable only
 * between these two callbacks.
 */
package app.ambient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import beats.BeatItem
import ambient.player.PlayerViewModel
import ambient.ui.MixListAdapter
import app.mixes.AnalyticsTracker
import app.mixes.BeatDefinition
import app.premium.PremiumChecker
import app.recent.RecentActivityViewModel
import app.view.binding.MusicItemBinding
import com.bumptech.glide.Glide
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import kotlinx.coroutines.launch

class SolfeggioFragment : Fragment(), BeatActionHandler {

    @JvmField var binding: MusicItemBinding? = null
    /**
     * Adapter rows built in showBeats, in the same order as categoryDefinitions.
     */
    private var items: ArrayList<Any>? = null
    @JvmField var adapter: MixListAdapter? = null

    /**
     * Latest list from the beats LiveData; cleared when the view is destroyed.
     */
    @JvmField var frequencyList: List<*>? = null

    @JvmField var component: AnalyticsTracker? = null
    @JvmField var brainWaveObject: PlayPageBrainWaveObject? = null

    private var isCustom : Boolean = false
    /**
     * True when the user is not premium and the chosen pure tone is premium-only;
     * showFrequencyCard reads it to pick the lock or play icon.
     */
    private var isLocked : Boolean = false
    @JvmField var autoPlay : Boolean = true
    /**
     * Category key from the player; "Sleep" is used when the player has none.
     */
    private var currentFrequency : String = "Sleep"

    /**
     * The beat acted on by the click listeners; it stays SOLFEGGIO_174 until a category branch or
     * a tapped row replaces it.
     */
    @JvmField var selectedFrequency : BeatDefinition = BeatDefinition.SOLFEGGIO_174
    @JvmField var subtitle : String = ""

    /**
     * Fragment-scoped, so the loaded beats go away with this fragment; the player model is
     * activity-scoped and shared with the screens that set its category.
     */
    val frequencyViewModel: RecentActivityViewModel by viewModels()
    val playbackViewModel: PlayerViewModel by activityViewModels()

    fun updateTitleColor(title : String){

        // Any title with a non-whitespace character gets adapter_blue, and an empty or
        // whitespace-only title gets primary_white.
        if(!title.isBlank() && title.isNotEmpty()){
            binding?.questionText2?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.adapter_blue))
        }else{
            binding?.questionText2?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_white))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a LinearLayout, because the binding below casts it to one.
        val rootView = inflater.inflate(R.layout.fragment_beat_list, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        val aboutCard = requireChild<CardView>(R.id.about_solfeggio_frequencies_card)
        val aboutLayout = requireChild<ConstraintLayout>(R.id.about_solfeggio_frequencies_layout)
        val frequencyImageLayout = requireChild<CardView>(R.id.image_cardview)
        val playButton = requireChild<ImageView>(R.id.play_button_sf)
        val recyclerView = requireChild<RecyclerView>(R.id.second_page_recycler_view)
        val frequencyImageView = requireChild<ImageView>(R.id.sf_image)
        val frequencyDescriptionCard = requireChild<CardView>(R.id.solfeggio_frequency_card)
        val subheadText = requireChild<TextView>(R.id.subhead_sf)
        val titleText = requireChild<TextView>(R.id.title_sf)

        binding = MusicItemBinding(rootView as LinearLayout, aboutCard, aboutLayout,
                                    frequencyImageLayout, playButton, recyclerView, frequencyImageView,
                                    frequencyDescriptionCard, subheadText, titleText)
        
        return rootView
    }

    /**
     * Clearing these stops the adapter, rows and views from outliving the view; any later
     * binding?. call then does nothing.
     */
    override fun onDestroyView() {
        brainWaveObject = null
        items?.clear()
        items = null
        adapter = null
        frequencyList = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val main = requireActivity().application as MyApplication
        // Taken from the application each time the view is created.
        component = main.analyticsTracker()

        frequencyViewModel.beats.observe(viewLifecycleOwner) { beats ->
            frequencyList = beats
        }

        // The old list is emptied before it is replaced, so an adapter still holding it shows no
        // stale rows.
        items?.clear()
        items = ArrayList()
        currentFrequency = playbackViewModel.selectedCategory.value ?: "Sleep"

        // Each numeric branch does the same four steps for its tone, e.g. "528" selects
        // SOLFEGGIO_528 and loads sf_528_image_full; the !! needs the binding that onCreateView
        // set.
        when(currentFrequency){
            "174" -> {
                selectedFrequency = BeatDefinition.SOLFEGGIO_174
                // isLocked must be set before showFrequencyCard, which reads it for the icon.
                isLocked = !PremiumChecker.isPremium() && selectedFrequency.premiumOnly
                Glide.with(requireContext()).load(R.drawable.sf_174_image_full).into(binding?.questionText3!!)
            showFrequencyCard(currentFrequency)}

            "285" -> {
                selectedFrequency = BeatDefinition.SOLFEGGIO_285
                isLocked = !PremiumChecker.isPremium() && selectedFrequency.premiumOnly
                Glide.with(requireContext()).load(R.drawable.sf_285_image_full).into(binding?.questionText3!!)
            showFrequencyCard(currentFrequency)}

            "396" -> {
                selectedFrequency = BeatDefinition.SOLFEGGIO_396
                isLocked = !PremiumChecker.isPremium() && selectedFrequency.premiumOnly
                Glide.with(requireContext()).load(R.drawable.sf_396_image_full).into(binding?.questionText3!!)
            showFrequencyCard(currentFrequency)}

            "417" -> {
                selectedFrequency = BeatDefinition.SOLFEGGIO_417
                isLocked = !PremiumChecker.isPremium() && selectedFrequency.premiumOnly
                Glide.with(requireContext()).load(R.drawable.sf_417_image_full).into(binding?.questionText3!!)
            showFrequencyCard(currentFrequency)}

            "528" -> {
                selectedFrequency = BeatDefinition.SOLFEGGIO_528
                isLocked = !PremiumChecker.isPremium() && selectedFrequency.premiumOnly
                Glide.with(requireContext()).load(R.drawable.sf_528_image_full).into(binding?.questionText3!!)
            showFrequencyCard(currentFrequency)}

            "639" -> {
                selectedFrequency = BeatDefinition.SOLFEGGIO_639
                isLocked = !PremiumChecker.isPremium() && selectedFrequency.premiumOnly
                Glide.with(requireContext()).load(R.drawable.sf_639_image_full).into(binding?.questionText3!!)
            showFrequencyCard(currentFrequency)}

            "741" -> {
                
                selectedFrequency = BeatDefinition.SOLFEGGIO_741
                isLocked = !PremiumChecker.isPremium() && selectedFrequency.premiumOnly
                Glide.with(requireContext()).load(R.drawable.sf_741_image_full).into(binding?.questionText3!!)
            showFrequencyCard(currentFrequency)}

            "852" -> {
                
                selectedFrequency = BeatDefinition.SOLFEGGIO_852
                isLocked = !PremiumChecker.isPremium() && selectedFrequency.premiumOnly
                Glide.with(requireContext()).load(R.drawable.sf_852_image_full).into(binding?.questionText3!!)
            showFrequencyCard(currentFrequency)}

            "963" -> {
                selectedFrequency = BeatDefinition.SOLFEGGIO_963
                isLocked = !PremiumChecker.isPremium() && selectedFrequency.premiumOnly
                Glide.with(requireContext()).load(R.drawable.sf_963_image_full).into(binding?.questionText3!!)
            showFrequencyCard(currentFrequency)}

            else -> {
                // Any other key hides the pure-tone card and its picture.
                isCustom = false

                binding?.answerLayout2?.visibility = View.GONE
                binding?.questionText4?.visibility = View.GONE

            }
        }
        // This decides the final isCustom, whatever the branches set: "528" or an unknown key
        // gives true, and one of these eight names, e.g. "Sleep", gives false.
        isCustom = currentFrequency !in listOf("Healing", "Body", "Mind", "Sleep", "Study", "Meditation", "Planets","Emotions")

        // Keeps the playing object so the click listeners can compare against it.
        playbackViewModel.currentObjectLive.observe(viewLifecycleOwner) { current ->
            brainWaveObject = current
        }
        // The list highlights the beat that is playing whenever the selection changes.
        val selectionCallback = BrainWaveCallback(this, 1)
        playbackViewModel.currentObjectLive.observe(viewLifecycleOwner) { current -> selectionCallback.invoke(current) }

        // The category's beats, as cards; a tap on one goes to onBeatClicked.
        frequencyViewModel.categoryBeats.observe(viewLifecycleOwner) { beats -> showBeats(beats) }

        // Copied into a local val so the launched load uses the value fixed here.
        val custom = isCustom
        viewLifecycleOwner.lifecycleScope.launch{
            // Cancelled with the view's lifecycle; results come back through categoryBeats.
            frequencyViewModel.loadBeats(currentFrequency, custom)
        }
    }

    /**
     * Parallel to items, so a row position indexes the same definition.
     */
    private var categoryDefinitions: List<BeatDefinition> = emptyList()

    private fun showBeats(beats: List<BeatDefinition>) {
        categoryDefinitions = beats
        // Each row is locked when its definition is premiumOnly; the adapter also gets the user's
        // premium state, so it can treat locked rows differently for premium users.
        items = ArrayList(beats.map { BeatItem(name = it.title, title = it.title, description = it.description, category = it.category, frequency = it.right, locked = it.premiumOnly) })
        // A new adapter and layout manager are installed each time the list changes.
        adapter = MixListAdapter(requireContext(), items, PremiumChecker.isPremium(), true).also { it.listener = this }
        (binding?.container as RecyclerView?)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SolfeggioFragment.adapter
        }
    }

    /** A beat card: the same play step as the pure-tone card, for that beat. */
    override fun onBeatClicked(position: Int) {
        // An out-of-range position leaves selection unchanged and does nothing.
        selectedFrequency = categoryDefinitions.getOrNull(position) ?: return
        // Mode 0 is the same play step the pure-tone card uses, now for the tapped beat.
        BeatLibraryClickListener(this, 0).onClick(requireView())
    }

    private fun showFrequencyCard(frequency : String){

        // The label reads "528Hz" and the line "Listen to the 528Hz pure solfeggio frequency." for
        // frequency "528".
        isCustom = true
        binding?.questionText4?.visibility = View.VISIBLE
        binding?.answerLayout2?.visibility = View.VISIBLE

        binding?.questionText2?.text = "${frequency}Hz"
        binding?.questionText1?.text = "Listen to the ${frequency}Hz pure solfeggio frequency."

        // A locked tone shows the lock icon, but the tap still goes to the same listener.
        if(isLocked){
            binding?.answerLayout4?.setImageResource(R.drawable.ic_locked_solfeggio_pure_tone_icon)
        }else{
            binding?.answerLayout4?.setImageResource(R.drawable.ic_play_button_recent_activity)
        }

        // The pure-tone card plays this frequency (a free user on a premium tone gets the paywall);
        // the about card opens the solfeggio guide.
        binding?.questionText4?.setOnClickListener(BeatLibraryClickListener(this, 0))
        binding?.answerLayout1?.setOnClickListener(BeatLibraryClickListener(this, 1))
    }

    companion object {
        /**
         * Row position zero.
         */
        const val DEFAULT_POSITION: Int = 0
    }
}
