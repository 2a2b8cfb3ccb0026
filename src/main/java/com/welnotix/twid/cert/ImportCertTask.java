/*
 * Imports a certificate by running four step objects in a fixed order. Each step receives the same
 * ImportContext built from the call's arguments, and three of them are given this task to reach
 * the database and CertService. The loop stops at the first step that throws or does not return
 * SUCCESS. ImportCertCallback is then told the outcome exactly once, and the ImportResult handed
 * to that callback is the object returned.
 */
package com.welnotix.twid.cert;

import java.util.ArrayList;

import ixravio.Logger2;
import ixravio.LoggerFactory;
import ixravio.PendingItemState;
import ixravio.Result;

import com.welnotix.twid.data.CertDatabase;

public final class ImportCertTask implements CertCache
{
	public final static Logger2 log = LoggerFactory.getLogger(ImportCertTask.class);
	
	public final CertDatabase db;
	public final CertService certService;
	
	public ImportCertTask(CertDatabase db, CertService certService)
	{
		this.db = db;
		this.certService = certService;
	}

	/**
	 * Every path returns the ImportResult given to the callback, so callers read the outcome from
	 * it rather than from an exception.
	 */
	public final ImportResult importCert(String comNo, String token, String deviceId, long certId, String pkcs12Data)
	{
		log.debug("execute ImportCert");
		ImportResult result = new ImportResult();
		{
			log.debug("new ImportCert Task");
			ArrayList<PendingItemState> pendingDetail = new ArrayList<>();
			// Starting value for state; with a non-empty list, it is replaced by the first step's
			// result.
			Result lastDetailResult = Result.SUCCESS;
			{
				// 註冊第一步
				LoadKeyStep step = new LoadKeyStep(this);
				PendingItemState pending = new PendingItemState();
				pending.detail = step;
				pending.selected = false;
				pendingDetail.add(pending);
			}
			{
				// 註冊第二步
				PrepareResultStep step = new PrepareResultStep();
				PendingItemState pending = new PendingItemState();
				pending.detail = step;
				pending.selected = false;
				pendingDetail.add(pending);
			}
			{
				// 註冊第三步
				ParseCertStep step = new ParseCertStep(this);
				PendingItemState pending = new PendingItemState();
				pending.detail = step;
				pending.selected = false;
				pendingDetail.add(pending);
			}
			{
				// 註冊第四步
				StoreCertStep step = new StoreCertStep(this);
				PendingItemState pending = new PendingItemState();
				pending.detail = step;
				pending.selected = false;
				pendingDetail.add(pending);
			}
			// 完成事件
			ImportCertCallback callback = new ImportCertCallback(result);
			// 流程設定的事件
			ImportContext request = new ImportContext(comNo, token, deviceId, certId, pkcs12Data);

			// init state
			Result state = Result.ERROR;
			if (pendingDetail.size() > 0)
			{
				state = lastDetailResult;
				for (int i = 0; i < pendingDetail.size(); ++i)
				{
					PendingItemState pendingItem = pendingDetail.get(i);
					try
					{
						// An exception from any step reports failure with that exception and
						// returns at once, so later steps never run and onComplete is not called
						// again.
						state = pendingItem.detail.run(request);
					} catch (Exception e)
					{
						callback.onComplete(false, request, e);
						return result;
					}
					// when flow is success
					if (state == Result.SUCCESS)
					{
						continue;
					}

					// when flow is fail and current item is not selected, just finish pending loop
					if (!pendingItem.selected)
					{
						break;
					}
					// when current item is selected, reset status to success
					state = Result.SUCCESS;
				}

				// 回傳最後一個Detail的執行結果, retry is a failure in pending detail passing
				if (state == Result.RETRYABLE)
				{
					state = Result.ERROR;
				}
			} else
			{
				// no pending detail counts as success
				state = lastDetailResult;
			}
			// check pending detail pass flag
			if (state == Result.SUCCESS)
			{
				callback.onComplete(true, request, null);
			} else
			{
				callback.onComplete(false, request, null);
			}
		}
		return result;
	}
}
