package com.dalverix.mobile.authentication.common

/** What an authentication result's failure carries (DataError and its groups). */
interface ResultError
