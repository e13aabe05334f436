/*
 * Fetches a page of medications through the data layer and reduces the reply to a list of names
 * sorted without regard to case. It hands those names, with the paging figures, to the screen, or
 * shows an error message instead. getMedications starts the asynchronous request, and its callback
 * routes a successful reply into checkResponse and each kind of failure to a matching message.
 * Every call to the screen first checks that view is not null, so a reply that arrives after view
 * is cleared is dropped.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationListData;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

class SelectMedicationLogicImpl implements SelectMedicationLogicInterface
{
	private SelectMedicationViewInterface view;
	private GetMedicationsDataInterface data;
	private Validation validation;
	private MessageFactory messageFactory;
	private UserAuthCredsInterface userAuthCreds;
	/**
	 * Rebuilt on each reply, so it only holds the names from the latest page.
	 */
	private List<String> medicationNames;

	public SelectMedicationLogicImpl(SelectMedicationViewInterface view,
							  GetMedicationsDataInterface data,
							  MessageFactory messageFactory,
							  Validation validation,
							  UserAuthCredsInterface userAuthCreds,
							  StoredArrays storedArrays)
	{
		// in-params
		this.view = view;
		this.data = data;
		this.messageFactory = messageFactory;
		this.validation = validation;
		this.userAuthCreds = userAuthCreds;
	}

	@Override
	public void getMedications(String medicationName, int pageNumber)
	{
		data.getMedications(medicationName, pageNumber, new DataInterface.Callback<MedicationListData>()
		{
			@Override
			public void onResponse(MedicationListData response)
			{
				// Only the data list and the pagination block are read; the total and current page
				// numbers go to the screen unchanged.
				checkResponse(response.getData(), response.getMeta().getPagination().getTotalPages(), response.getMeta().getPagination().getCurrentPage());
			}

			@Override
			public void onFailureWithMessage(String message)
			{
				if(view != null)
					view.displayMessage(message);
			}

			@Override
			public void onFailure()
			{
				if(view != null)
					view.displayMessage(messageFactory.somethingWentWrongError());
			}

			@Override
			public void onNoNetworkFailure()
			{
				if(view != null)
					view.displayMessage(messageFactory.networkError());
			}
		});
	}

	@Override
	public void searchForMedication(String searchedMedication)
	{

	}

	/*
		Private methods
	 */

	private void checkResponse(List<Medication> medications, Integer totalPages, Integer currentPage)
	{
		medicationNames = new ArrayList<>();

		// A null list counts as a failed reply and shows the generic error, while an empty list
		// still reaches the screen as zero names.
		if(medications != null)
		{
			for(Medication medication : medications)
			{
				medicationNames.add(medication.getName());
			}

			// Sorts without regard to case, for example aspirin, Budesonide, infliximab, rather
			// than placing capitalised names first.
			Collections.sort(medicationNames, new Comparator<String>()
			{
				@Override
				public int compare(String o1, String o2)
				{
					return o1.compareToIgnoreCase(o2);
				}
			});

			if(view != null)
				view.displayMedications(medicationNames, totalPages, currentPage);
		}
		else {
			if(view != null)
				view.displayMessage(messageFactory.somethingWentWrongError());
		}
	}

	/*
		Required setter methods
	 */

	@Override
	public void setViewInterface(View view)
	{
		this.view = null;
	}
}
