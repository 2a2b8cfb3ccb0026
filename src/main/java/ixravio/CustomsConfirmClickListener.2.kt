// The rest of CustomsConfirmClickListener.kt, not in the build: code 2's rejection branch, which opens
// CustomsMultipleConfirmNoActivity (listed). It goes back as the `else` of code 2's `when`, with the
// import of that screen, when the screen is in the build.
/*
                            else -> {
                                val intent = Intent(this, CustomsMultipleConfirmNoActivity::class.java)
                                var amount = 0

                                //hawbNo
                                val hawbNo1 = binding.firstHawbNoView.text
                                val hawbNo2 = binding.secondHawbNoView.text

                                // The newline is added only when both numbers exist. "A1" and "B2"
                                // give "A1\nB2", while "A1" and "" give "A1" with no trailing
                                // newline.
                                val hawbNo = if (hawbNo1.isNotEmpty() && hawbNo2.isNotEmpty()) {
                                    "$hawbNo1\n$hawbNo2"
                                } else {
                                    "$hawbNo1$hawbNo2"
                                }

                                //amount
                                amount = binding.firstCountView.text.toString().toInt() + binding.secondCountView.text.toString().toInt()

                                intent.apply {
                                    // The amount is sent as a String, so the receiving screen must
                                    // read it as a string extra.
                                    putExtra("amount", amount.toString())
                                    putExtra("hawbNo", hawbNo)
                                }

                                startActivityWithAnim(intent)
                            }
*/
