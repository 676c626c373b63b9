/*
 * Builds a one-line description of a subscription product's introductory terms, or null when that
 * is not possible. formatProduct is the entry point. A free trial period on the price info takes
 * priority. Otherwise an intro offer is described as pay-as-you-go when it is recurring and as
 * upfront when it is not, and with neither, the result is null. Each path picks the plural
 * resource for the period unit, fills it with the period count, and inserts the result into a
 * string template. Unknown units give null.
 */
package app.subscription

import android.content.Context
import android.content.res.Resources
import billing.subscription.OfferingInfo
import billing.subscription.Period
import billing.subscription.PeriodUnit
import billing.subscription.SubsProduct
import subscriptions.R

class PeriodTextFormatter {

    /**
     * Needs two strings, a count-dependent period phrase and a bare unit name, and returns null if
     * the unit provides neither.
     */
    private fun formatPayAsYouGo(resources: Resources, offering:  OfferingInfo): String? {
        val offerPeriod = offering.offerPeriod
        val payPeriodValue = offerPeriod.value
        val offerPriceText = offering.offerPrice.formatted

        // getQuantityString picks the plural form for the count, and the count itself is inserted
        // later by String.format. For example, Month with value 3 selects the form for 3, which is
        // then formatted with 3.
        val quantString =  when(offerPeriod.unit) {
            PeriodUnit.Day-> {
                resources.getQuantityString(R.plurals.subscription_period_days, payPeriodValue)
            }
            PeriodUnit.Week-> {
                resources.getQuantityString(R.plurals.subscription_period_weeks, payPeriodValue)
            }
            PeriodUnit.Month-> {
                resources.getQuantityString(R.plurals.subscription_period_months, payPeriodValue)
            }
            PeriodUnit.Year-> {
                resources.getQuantityString(R.plurals.subscription_period_years, payPeriodValue)
            }
            else -> null
        }

        // The unit name does not depend on the count, so getString is used here instead of a
        // plural lookup.
        val pluralString =  when(offerPeriod.unit) {
            PeriodUnit.Day-> {
                resources.getString(R.string.subscription_day)
            }
            PeriodUnit.Week-> {
                resources.getString(R.string.subscription_week)
            }
            PeriodUnit.Month-> {
                resources.getString(R.string.subscription_month)
            }
            PeriodUnit.Year-> {
                resources.getString(R.string.subscription_year)
            }
            else -> null
        }

        // Both strings are needed. The template receives the offer price, then the unit name, then
        // the formatted pay period, so its placeholders must follow that order.
        return if (quantString != null && pluralString != null) {
            String.format(
                resources.getString(R.string.subscription_payAsYouGo),
                offerPriceText,
                pluralString,
                String.format(quantString, payPeriodValue))
        } else {
            null
        }
    }
    private fun formatFreeTrial(resources: Resources, period: Period): String? {
        // A trial with an Unknown unit or a count of zero or less gives null before any resource
        // is read.
        val quantString =  if(period.unit == PeriodUnit.Unknown || period.value <= 0) {
            return null
        } else {
            when (period.unit) {
                PeriodUnit.Day -> {
                    resources.getQuantityString(R.plurals.subscription_period_days, period.value)
                }

                PeriodUnit.Week -> {
                    resources.getQuantityString(R.plurals.subscription_period_weeks, period.value)
                }

                PeriodUnit.Month -> {
                    resources.getQuantityString(R.plurals.subscription_period_months, period.value)
                }

                PeriodUnit.Year -> {
                    resources.getQuantityString(R.plurals.subscription_period_years, period.value)
                }

                else -> return null
            }
        }

        val template = resources.getString(R.string.subscription_free_trial)
        // The count is inserted into the plural form first, and that result then fills the single
        // placeholder of the trial template.
        val periodString = String.format(quantString, period.value)
        return String.format(template, periodString)
    }

    private fun formatOffering(resources: Resources, offering: OfferingInfo): String? {
        // Recurring offers use the price-per-unit wording, and all other offers use the upfront
        // wording.
        return if(offering.isRecurring) {
            formatPayAsYouGo(resources, offering)
        } else {
            formatUpfront(resources, offering)
        }
    }

    private fun formatUpfront(resources: Resources, offering: OfferingInfo): String? {
        val offerPeriod = offering.offerPeriod
        val payPeriodValue = offerPeriod.value
        val offerPriceText = offering.offerPrice.formatted

        // This uses the same plural lookup as pay-as-you-go, but no unit-name string is needed
        // here.
        val quantString =  when(offerPeriod.unit) {
            PeriodUnit.Day-> {
                resources.getQuantityString(R.plurals.subscription_period_days, payPeriodValue)
            }
            PeriodUnit.Week-> {
                resources.getQuantityString(R.plurals.subscription_period_weeks, payPeriodValue)
            }
            PeriodUnit.Month-> {
                resources.getQuantityString(R.plurals.subscription_period_months, payPeriodValue)
            }
            PeriodUnit.Year-> {
                resources.getQuantityString(R.plurals.subscription_period_years, payPeriodValue)
            }
            else -> null
        }

        // This template takes the formatted pay period first and the offer price second, which is
        // the reverse of formatPayAsYouGo.
        return if (quantString != null ) {
            String.format(
                resources.getString(R.string.subscription_upfront),
                String.format(quantString, payPeriodValue),
                offerPriceText)
        } else {
            null
        }
    }

    fun formatProduct(context: Context?, product: SubsProduct): String? {
        // A missing Context or missing resources give null instead of throwing.
        if(context == null) return null
        val resources: Resources = context.resources ?: return null
        // When a trial period exists, its result is returned even if formatFreeTrial gives null,
        // so the intro offer is never checked for that product.
        product.priceInfo?. run {
            freeTrialPeriod?.let {
                return formatFreeTrial(resources, it)
            }
        }
        product.introOfferInfo?.let {
            return formatOffering(resources, it)
        }
        // The product has neither a trial period nor an intro offer.
        return null
    }
}
