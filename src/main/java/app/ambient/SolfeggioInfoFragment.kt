/*
 * Shows the about page for one Solfeggio frequency, using the category held by the activity-scoped
 * PlayerViewModel. When the view is created, it reads that category and falls back to
 * RBtdd.uCPNOojwPOl if none is set. For that fallback and a fixed set of named categories, the
 * layout is left as it is. Otherwise the category is matched against frequency keys to set the
 * title, long description and benefits text. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.ambient

import android.app.hL.RBtdd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ambient.player.PlayerViewModel
import com.google.android.gms.common.DoJL.vlbCtlxmasnWW
import com.project.rbxproject.R
import com.project.rbxproject.databinding.FragmentAboutSolfeggioBinding

class SolfeggioInfoFragment : Fragment() {

    /**
     * Scoped to the activity, so a category chosen by another screen in the same activity is seen
     * here.
     */
    private val viewModel: PlayerViewModel by activityViewModels()

    /**
     * Set to null once the view is destroyed, so the fragment holds no views after they are gone.
     */
    private var _binding: FragmentAboutSolfeggioBinding? = null
    /**
     * Throws when _binding is null, so it may only be read between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds it to the container
        // itself.
        _binding = FragmentAboutSolfeggioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val defaultCategory = RBtdd.uCPNOojwPOl
        // A null category value takes the default, which lands in the branch that changes nothing.
        // A category that matches none of the frequency keys also leaves the page unchanged.
        val category = viewModel.category.value ?: defaultCategory

        // Non-Solfeggio categories leave the page as it is
        if (category in arrayOf(defaultCategory, "Mind", "Body", "Healing", "Emotions", "Planets", "Meditation", "Study")) {
            // Nothing to fill in.
        }
        else {
            // Each frequency sets its title, its description and its benefits text without the heading line.
            when (category) {


                // The first key is the constant vlbCtlxmasnWW.MFNPhvrMLrV, and the others are
                // literal strings. The literal keys are distinct, so their order does not change
                // which one matches.
                vlbCtlxmasnWW.MFNPhvrMLrV -> {

                                // Writes go through _binding?. so they are skipped rather than
                                // throwing if the view is gone. The titles are literal strings,
                                // while the descriptions and benefits come from string resources.
                                _binding?.solfeggioTitle?.text = "The Pain Relief Frequency"
                                // requireActivity throws if the fragment is not attached to an
                                // activity.
                                _binding?.solfeggioDescription?.text = requireActivity().resources.getString(R.string.long_description_174)

                            val fullText = requireActivity().resources.getString(R.string.bullet_benefits_174hz)
                            // Only this exact heading followed by two newlines is removed. For
                            // example, "Solfeggio 174Hz benefits\n\nLess pain" becomes "Less
                            // pain". If the spacing differs, the text is shown unchanged.
                            val contentToDisplay = fullText.replace("Solfeggio 174Hz benefits\n\n", "")
                                _binding?.solfeggioBulletBenefits?.text = contentToDisplay
                    }

                "285" -> {

                                _binding?.solfeggioTitle?.text  = "The Healing Frequency"
                                _binding?.solfeggioDescription?.text =  requireActivity().resources.getString(R.string.long_description_285)

                                val fullText = requireActivity().resources.getString(R.string.bullet_benefits_285hz)
                            // Each branch removes the heading that carries its own frequency
                            // number, so the heading in each resource must match the number of its
                            // key.
                            val contentToDisplay = fullText.replace("Solfeggio 285Hz benefits\n\n", "")
                                _binding?.solfeggioBulletBenefits?.text = contentToDisplay
                    }



                "396" -> {

                                _binding?.solfeggioTitle?.text = "Emotional Liberation and Goal Attainment"
                                _binding?.solfeggioDescription?.text = requireActivity().resources.getString(R.string.long_description_396)

                            val fullText = requireActivity().resources.getString(R.string.bullet_benefits_396hz)
                            val contentToDisplay = fullText.replace("Solfeggio 396Hz benefits\n\n", "")
                                _binding?.solfeggioBulletBenefits?.text = contentToDisplay


                    }


                "417" -> {

                                _binding?.solfeggioTitle?.text = "Personal Transformation and Manifestation"
                                _binding?.solfeggioDescription?.text = requireActivity().resources.getString(R.string.long_description_417)

                            val fullText = requireActivity().resources.getString(R.string.bullet_benefits_417hz)
                            val contentToDisplay = fullText.replace("Solfeggio 417Hz benefits\n\n", "")
                                _binding?.solfeggioBulletBenefits?.text = contentToDisplay
                    }

                "528" -> {

                                _binding?.solfeggioTitle?.text = "The Miracle Tone"
                                _binding?.solfeggioDescription?.text = requireActivity().resources.getString(R.string.long_description_528)

                            val fullText = requireActivity().resources.getString(R.string.bullet_benefits_528hz)
                            val contentToDisplay = fullText.replace("Solfeggio 528Hz benefits\n\n", "")
                                _binding?.solfeggioBulletBenefits?.text = contentToDisplay
                    }


                "639" -> {

                                _binding?.solfeggioTitle?.text = "Harmonizing the Heart"
                                _binding?.solfeggioDescription?.text =requireActivity().resources.getString(R.string.long_description_639)

                            val fullText = requireActivity().resources.getString(R.string.bullet_benefits_639hz)
                            val contentToDisplay = fullText.replace("Solfeggio 639Hz benefits\n\n", "")
                                _binding?.solfeggioBulletBenefits?.text = contentToDisplay
                    }


                "741" -> {

                                _binding?.solfeggioTitle?.text = "Self-Expression and Purification"
                                _binding?.solfeggioDescription?.text = requireActivity().resources.getString(R.string.long_description_741)

                            val fullText = requireActivity().resources.getString(R.string.bullet_benefits_741hz)
                            val contentToDisplay = fullText.replace("Solfeggio 741Hz benefits\n\n", "")
                                _binding?.solfeggioBulletBenefits?.text = contentToDisplay
                    }

                "963" -> {

                                _binding?.solfeggioTitle?.text = "Divine Connection and Spiritual Oneness"
                                _binding?.solfeggioDescription?.text = requireActivity().resources.getString(R.string.long_description_963)

                            val fullText = requireActivity().resources.getString(R.string.bullet_benefits_963hz)
                            val contentToDisplay = fullText.replace("Solfeggio 963Hz benefits\n\n", "")
                                _binding?.solfeggioBulletBenefits?.text = contentToDisplay
                    }
                "852" -> {

                                _binding?.solfeggioTitle?.text = "Awakening Intuition and Higher Consciousness"
                                _binding?.solfeggioDescription?.text = requireActivity().resources.getString(R.string.long_description_852)

                            val fullText = requireActivity().resources.getString(R.string.bullet_benefits_852hz)
                            val contentToDisplay = fullText.replace("Solfeggio 852Hz benefits\n\n", "")
                                _binding?.solfeggioBulletBenefits?.text = contentToDisplay
                    }
            }
        }

    }
}
