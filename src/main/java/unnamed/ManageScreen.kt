package unnamed

class ManageScreen : Screen
