// The rest of AppointBrokerAdapter (AppointBrokerAdapter.java), not in the build: the star's listener, the
// last line of onBindViewHolder. Its ItemClickListener kind (the favourite toggle, ItemClickListener.2.kt's
// onFavoriteClick) names both broker-list screens and goes back with DeclarationBrokerListActivity.
		starIcon.setOnClickListener((View.OnClickListener) (new ItemClickListener(this, position, viewHolder, 0)));
