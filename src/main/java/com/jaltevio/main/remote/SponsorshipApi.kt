package com.jaltevio.main.remote

/** The news server's sponsorship endpoints (Retrofit). */
interface SponsorshipApi
