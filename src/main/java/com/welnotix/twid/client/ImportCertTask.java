package com.welnotix.twid.client;
