/*
 * Builds the fixed list of six breathing patterns, in the order they are added. Each pattern pairs
 * named steps with the fragment's inhale, hold and exhale icons and a duration, then adds a
 * boolean flag, a background drawable and an icon drawable. The icon fields are read from the
 * fragment when this runs, so they must already be set. Only the last two patterns set the flag to
 * true.
 */
package app.ambient

import model.BreathPattern
import model.BreathStep
import com.project.rbxproject.Fragments.BreathworkFragment
import com.project.rbxproject.R

/**
 * Returns a new list on each call, so callers may keep or change it without affecting later calls.
 */
fun buildBreathPatterns(fragment: BreathworkFragment): List<BreathPattern> {



    val finalPatterns = mutableListOf<BreathPattern>()

    // Four equal steps of 4 make a cycle totalling 16.
    val boxSteps = listOf(
        BreathStep("Inhale", fragment.iconInhale, 4),
        BreathStep("Hold", fragment.iconHold, 4),
        BreathStep("Exhale", fragment.iconExhale, 4),
        BreathStep("Hold", fragment.iconHold, 4)
    )
    finalPatterns.add(
            BreathPattern("Box Breathing", boxSteps, false, R.drawable.box_breathing_background_main,
                    R.drawable.ic_box_breathing_icon)
    )


    // The hold comes last here, after the exhale, with durations 4, 7 and 8 totalling 19.
    val relaxationSteps: MutableList<BreathStep> = mutableListOf(
            BreathStep("Inhale", fragment.iconInhale, duration = 4),
            BreathStep("Exhale", fragment.iconExhale, duration = 7),
            BreathStep("Hold", fragment.iconHold, duration = 8)
    )

    finalPatterns.add(
            BreathPattern("Relaxation Breath", relaxationSteps, false, R.drawable.relax_breathing_background_main,
                    R.drawable.relaxation_breath_icon)
    )

    // Two identical inhale and exhale pairs, with each exhale of 9 three times its inhale of 3.
    val relaxingSteps: MutableList<BreathStep> = mutableListOf(
            BreathStep("Inhale", fragment.iconInhale, 3),
            BreathStep("Exhale", fragment.iconExhale,9),
            BreathStep("Inhale", fragment.iconInhale,3),
            BreathStep("Exhale", fragment.iconExhale,9)
    )

    finalPatterns.add(
            BreathPattern("CO2 Breathing", relaxingSteps, false, R.drawable.co2_breathwork_background_main,
                    R.drawable.co2_breathing_icon)
    )



    // Same shape as the previous pattern but shorter, with each exhale of 6 twice its inhale of 3.
    val grounding: MutableList<BreathStep> = mutableListOf(
            BreathStep("Inhale", fragment.iconInhale, 3),
            BreathStep("Exhale", fragment.iconExhale, 6),
            BreathStep("Inhale", fragment.iconInhale, 3),
            BreathStep("Exhale", fragment.iconExhale, 6)
    )

    finalPatterns.add(
            BreathPattern("Anchor Breathing", grounding, false, R.drawable.anchor_breathwork_background_main,
                    R.drawable.anchor_breathing_icon)
    )


    // Durations 7 and 11, repeated twice.
    val sleepBreathSteps: MutableList<BreathStep> = mutableListOf(
            BreathStep("Inhale", fragment.iconInhale,7),
            BreathStep("Exhale", fragment.iconExhale,11),
            BreathStep("Inhale", fragment.iconInhale,7),
            BreathStep("Exhale", fragment.iconExhale,11)
    )

    // The flag is true here and in the next pattern, and false in the four before.
    finalPatterns.add(
            BreathPattern("7-11 Breathing", sleepBreathSteps, true, R.drawable.new_breathwork_background_main_1,
                    R.drawable.seven_eleven_breathing_icon)
    )




    // Inhale and exhale are equal at 6, repeated twice.
    val coherentSteps: MutableList<BreathStep> = mutableListOf(
        BreathStep("Inhale", fragment.iconInhale,6),
        BreathStep("Exhale", fragment.iconExhale,6),
        BreathStep("Inhale", fragment.iconInhale, 6),
        BreathStep("Exhale", fragment.iconExhale, 6)
    )

        finalPatterns.add(
            BreathPattern("Coherent Breathing", coherentSteps, true, R.drawable.new_breathwork_background_main_2,
                R.drawable.coherent_breathing_icon)
        )

    return finalPatterns
}
